package unnamed;

/**
 * The owner of a dialog; DialogClickListener keeps it to tell it of a click.
 */
final class DialogOwner {
}
