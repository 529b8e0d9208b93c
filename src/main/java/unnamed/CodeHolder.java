/*
 * Declares one accessor for objects that report a short numeric code.
 */
package unnamed;

public interface CodeHolder{
	short getCode();
}
