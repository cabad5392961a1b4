/*
 * Declares no fields, which gives a message type with no annotated content.
 */
package belrolix;

import io.norsafen.alink.utils.ByteSerializable;

public class EmptyMsg implements ByteSerializable {
}
