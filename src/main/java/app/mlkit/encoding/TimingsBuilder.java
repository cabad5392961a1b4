/*
 * Mutable builder for Timings. Each setter clears the sign bit of its argument, stores the result
 * and returns this for chaining; build copies whatever is set at that moment.
 */
package app.mlkit.encoding;

public final class TimingsBuilder {
   /**
    * Fields that are never set stay null and reach Timings as null.
    */
   public Long startTime;
   public Long endTime;
   public Long latency;
   public Long duration;
   public Long elapsedTime;
   public Long totalTime;

   /**
    * The builder can be reused; each call snapshots its current values into a new Timings.
    */
   public final Timings build() {
      return new Timings(this);
   }

   public final TimingsBuilder setDuration(Long value) {
      // The AND unboxes value, so a null argument throws NullPointerException, and it clears the
      // sign bit: 5 stays 5, -1 becomes Long.MAX_VALUE and Long.MIN_VALUE becomes 0.
      this.duration = Long.valueOf(value & Long.MAX_VALUE);
      return this;
   }

   public final TimingsBuilder setElapsedTime(Long value) {
      this.elapsedTime = Long.valueOf(value & Long.MAX_VALUE);
      return this;
   }

   public final TimingsBuilder setEndTime(Long value) {
      this.endTime = Long.valueOf(value & Long.MAX_VALUE);
      return this;
   }

   public final TimingsBuilder setLatency(Long value) {
      this.latency = Long.valueOf(value & Long.MAX_VALUE);
      return this;
   }

   public final TimingsBuilder setStartTime(Long value) {
      this.startTime = Long.valueOf(value & Long.MAX_VALUE);
      return this;
   }

   public final TimingsBuilder setTotalTime(Long value) {
      this.totalTime = Long.valueOf(value & Long.MAX_VALUE);
      return this;
   }
}
