package io.norsafen.vo;

import lombok.Data;

/**
 * The server's answer to a verification code request; the code itself goes to the phone or mail
 * box, so the app reads nothing from it.
 */
@Data
public class VerificationCode {
}
