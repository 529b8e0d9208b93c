package unnamed;

/**
 * Provides the scheme used to read and write struct objects.
 */
public interface SchemeProvider{
    /* Return the scheme used to read and write the struct/
     */
    <S extends Scheme> S getScheme();
}
