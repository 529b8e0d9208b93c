/*
 * A data module that also exposes its amounts as an array.
 */
package unnamed;

public interface AmountCatalog extends DataModule {
    Amount[] getAmounts();
}
