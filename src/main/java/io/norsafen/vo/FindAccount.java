package io.norsafen.vo;

import lombok.Data;

/**
 * An account found for the entered phone number: its login id, how it signs in and how many
 * cars it holds.
 */
@Data
public class FindAccount {
    private String email;
    private String loginType;
    /**
     * An int, so a reply without the count reads as 0 cars.
     */
    private int vehicleCount;
}
