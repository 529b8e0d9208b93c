/*
 * A data module that also exposes its products as an array.
 */
package unnamed;

public interface ProductCatalog extends DataModule {
    Product[] getProducts();
}
