package unnamed;

/**
 * read and write both take the struct instance and may throw u.aly.cf.
 */
public interface Scheme<T extends u.aly.bz> {
	/**
	 * Read the object from the protocol.
	 */
	void read(Protocol p, T struct) throws u.aly.cf;

	/**
	 * Write the object to the protocol.
     */
	void write(Protocol p, T struct) throws u.aly.cf;
}
