/*
 * Immutable list header holding an element type code and an element count.
 */
package unnamed;

final public class ListHeader{
	public final byte elemType;
	public final int size;

	public ListHeader(){
		this((byte) 0, 0);
	}

	public ListHeader(byte type, int s){
		elemType = type;
		size = s;
	}
}
