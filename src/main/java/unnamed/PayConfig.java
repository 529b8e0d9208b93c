/*
 * Holds a payment gateway URL and a public key string in static fields, which are set when the
 * class first loads.
 */
package unnamed;

public final class PayConfig {
    public static String gatewayUrl;
    public static String publicKey;

    static {
        PayConfig.gatewayUrl = "http://mcgw.alipay.com/gateway.do";
        PayConfig.publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDENksAVqDoz5SMCZq0bsZwE+I3NjrANyTTwUVSf1+ec1PfPB4tiocEpYJFCYju9MIbawR8ivECbUWjpffZq5QllJg+19CB7V5rYGcEnb/M7CS3lFF2sNcRFJUtXUUAqyR3/l7PmpxTwObZ4DLG258dhE2vFlVGXjnuLs+FI2hg4QIDAQAB";
    }
}
