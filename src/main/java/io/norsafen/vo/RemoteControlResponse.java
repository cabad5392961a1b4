package io.norsafen.vo;

import lombok.Data;

/**
 * The server's answer to a remote button or key power command; the app reads nothing from it,
 * only that the call succeeded.
 */
@Data
public class RemoteControlResponse {
}
