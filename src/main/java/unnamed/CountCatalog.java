/*
 * A data module that also reports a single int count.
 */
package unnamed;

public interface CountCatalog extends DataModule {
    int getCount();
}
