/*
 * Plain record of one product: id, name, description and image address.
 */
package unnamed;

import com.edog.ELibrary;

public final class Product {
	public int id;
	public String name;
	public String desc;
	public String imageUrl;
	@Override
	public final String toString() {
		return null;
	}

	static {
		ELibrary.getLibrary().i1("MzM=");
	}

	private void fade() {
	}
}
