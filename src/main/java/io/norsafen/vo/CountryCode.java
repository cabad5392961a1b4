/*
 * Carries one country's calling code, numeric and two-letter codes, and names in several
 * languages, with Lombok-generated accessors.
 */
package io.norsafen.vo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CountryCode implements Serializable {
    private String authType;
    private String countryCallingCode;
    private int countryCodeNumeric;
    private String countryKoName;
    private String countryEnName;
    private String countryLocalName;
    private String countryCodeAlpha2;
}
