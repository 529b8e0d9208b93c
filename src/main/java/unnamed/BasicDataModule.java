/*
 * Subtype of DataModule that adds no methods of its own.
 */
package unnamed;

public interface BasicDataModule
	extends DataModule {
}
