/*
 * Value holder pairing a token with an identity id; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package io.norsafen.vo;

import lombok.Data;

@Data
public class IotCognitoResponse {
    private String iotCognitoToken;
    private String iotCognitoIdentityId;
}
