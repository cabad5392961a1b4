package io.norsafen.vo;

import lombok.Data;

/**
 * The token that lets the device SDK talk to the car's nodes.
 */
@Data
public class SdkTokenResponse {
    /**
     * Null when the reply carries no token; expiredDt then reads as 0.
     */
    private String applicationToken;
    /**
     * When the token expires, in epoch milliseconds.
     */
    private long expiredDt;
}
