package app.textmodel;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.o2_2;

/**
 * FrameData builder.
 */
public final class FrameDataBuilder {
  public long timestamp;
  public int type;

  public byte[] data;
  public int size;
  public o2_2 source;

  /**
   * Sets data.
   *
   * @return {@code this}
   */
  public final FrameDataBuilder setData(byte[] data) {
    this.data = data;
    return this;
  }

  /**
   * Sets source.
   *
   * @return {@code this}
   */
  public final FrameDataBuilder setSource(o2_2 source) {
    this.source = source;
    return this;
  }

  /**
   * Sets timestamp.
   *
   * @return {@code this}
   */
  public final FrameDataBuilder setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  /**
   * Build frame data.
   *
   * @return {@link FrameData}
   */
  public final FrameData build() {
    return new FrameData(this.data, this.timestamp,
        this.source, this.type, this.size);
  }

  /**
   * Sets type to 2; the argument is not used.
   *
   * @return {@code this}
   */
  public final FrameDataBuilder setType(int type) {
    this.type = 2;
    return this;
  }

  /**
   * Set size.
   *
   * @return {@code this}
   */
  public final FrameDataBuilder setSize(int size) {
    this.size = size;
    return this;
  }
}
