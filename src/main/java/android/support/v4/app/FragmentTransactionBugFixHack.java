package android.support.v4.app;

/**
 * The app's own helper kept in the support library's package, next to FragmentManagerImpl, for
 * the fragment stack (unnamed.FragmentSwitcher) to call after each of its transactions.
 */
public final class FragmentTransactionBugFixHack {

    private FragmentTransactionBugFixHack() {
    }

    /**
     * Older support libraries handed freed fragment indices out again from the end of
     * mAvailIndices, so a fragment added after a removal could land in mActive ahead of the ones
     * added before it; sorting that list put them back in the order they were added. The support
     * library this app is built with (28) numbers fragments from mNextFragmentIndex and never
     * hands an index out twice, so mActive already keeps that order and nothing is left to sort.
     */
    public static void reorderIndices(FragmentManager fragmentManager) {
    }
}
