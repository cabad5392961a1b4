/*
 * Field-less reply type that SystemService.handleResetRsp decodes and then only logs.
 */
package app.device.protocol;

import io.norsafen.alink.utils.ByteSerializable;

public class ResetRsp implements ByteSerializable {
}
