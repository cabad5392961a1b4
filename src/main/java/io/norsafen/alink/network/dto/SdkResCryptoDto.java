package io.norsafen.alink.network.dto;

/**
 * The node server's answer to a key upload, each value Base64 and each optional: the signature
 * (s), the server's public key (p) and the new secret (ns).
 */
public class SdkResCryptoDto {
    public String s;
    public String p;
    public String ns;

    @Override
    public String toString() {
        // Prints only whether each value is set, never the value itself.
        return "SdkResCryptoDto{" +
                "s=" + (s != null) +
                ", p=" + (p != null) +
                ", ns=" + (ns != null) +
                '}';
    }
}
