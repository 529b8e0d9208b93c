package unnamed;

/**
 * The owner of an alert dialog; AlertClickListener keeps it to tell it of a click.
 */
final class AlertDialogHost {
}
