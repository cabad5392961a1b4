/*
 * Immutable snapshot of six nullable Long timing values copied from a TimingsBuilder. Each getter
 * carries a FieldTag: startTime 1, endTime 2, latency 3, duration 4, elapsedTime 5, totalTime 6.
 * The tags do not follow the order in which the methods are declared.
 */
package app.mlkit.encoding;

public final class Timings {
   public final Long startTime;
   public final Long endTime;
   public final Long latency;
   public final Long duration;
   public final Long elapsedTime;
   public final Long totalTime;

   /**
    * Copies the builder's values once, so later builder changes do not reach this object; fields
    * never set stay null.
    */
   public Timings(TimingsBuilder builder) {
      this.startTime = builder.startTime;
      this.endTime = builder.endTime;
      this.latency = builder.latency;
      this.duration = builder.duration;
      this.elapsedTime = builder.elapsedTime;
      this.totalTime = builder.totalTime;
   }

   /**
    * Keep each tag bound to its own getter; renumbering tags to follow method order would change
    * which value each tag carries.
    */
   @FieldTag(
      tag = 3
   )
   public final Long getLatency() {
      return this.latency;
   }

   @FieldTag(
      tag = 4
   )
   public final Long getDuration() {
      return this.duration;
   }

   @FieldTag(
      tag = 1
   )
   public final Long getStartTime() {
      return this.startTime;
   }

   @FieldTag(
      tag = 5
   )
   public final Long getElapsedTime() {
      return this.elapsedTime;
   }

   @FieldTag(
      tag = 2
   )
   public final Long getEndTime() {
      return this.endTime;
   }

   @FieldTag(
      tag = 6
   )
   public final Long getTotalTime() {
      return this.totalTime;
   }
}
