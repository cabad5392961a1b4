package io.norsafen.vo;

import lombok.Data;

/**
 * The terms shown before the member sends a service request.
 */
@Data
public class VocTerms {
    /**
     * The terms text as sent; null when the reply leaves it out.
     */
    private String contents;
}
