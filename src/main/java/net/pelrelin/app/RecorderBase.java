/*
 * Holds the state shared by Recorder implementations: a start time in milliseconds, initially -1,
 * and a RecordState, initially STOP. Neither field changes inside this class after construction,
 * so whoever drives recording must call setStartTime and setState. getDuration then measures
 * against the system clock, and isRecording is true only in RECORD.
 */
package net.pelrelin.app;

import kotlin.jvm.internal.Intrinsics;

import lib.recorder.api.Recorder;

import org.jetbrains.annotations.NotNull;

public abstract class RecorderBase implements Recorder {
   public long startTime = -1L;
   @NotNull
   public RecordState state;

   public RecorderBase() {
      this.state = RecordState.STOP;
   }

   @Override
   public long getDuration() {
      long duration;
      // startTime stays -1 until a recording has been started
      if (this.startTime == -1L) {
         duration = 0L;
      } else {
         // The state is not checked here, so PAUSE and STOP keep reporting time since startTime
         // until it is set back to -1; for example, a startTime of 1000 and a clock of 4500 give
         // 3500.
         duration = System.currentTimeMillis() - this.startTime;
      }

      return duration;
   }

   @Override
   public boolean isRecording() {
      boolean recording;
      if (this.state == RecordState.RECORD) {
         recording = true;
      } else {
         recording = false;
      }

      return recording;
   }

   @NotNull
   public final RecordState getState() {
      return this.state;
   }

   public final void setStartTime(long startTime) {
      this.startTime = startTime;
   }

   public final void setState(@NotNull RecordState state) {
      // Rejects null with an exception before assigning, so state is never null when isRecording
      // or getState reads it.
      Intrinsics.checkNotNullParameter(state, "<set-?>");
      this.state = state;
   }

   public static final class RecorderException extends Exception {
      public RecorderException(@NotNull String message, int code) {
         super(message);
         Intrinsics.checkNotNullParameter(message, "message");
      }

      public RecorderException(@NotNull String message, @NotNull Throwable throwable, int code) {
         super(message, throwable);
         Intrinsics.checkNotNullParameter(message, "message");
         Intrinsics.checkNotNullParameter(throwable, "throwable");
      }
   }

   public static enum RecordState {
      RECORD,
      PAUSE,
      STOP;

      /**
       * Builds a new array on each call, in declaration order, so a caller may change it without
       * affecting later calls.
       */
      public static final RecordState[] all() {
         return new RecordState[]{RECORD, PAUSE, STOP};
      }
   }

   public static final class Codes {
      public static final int FIRST = 1;
      public static final int SECOND = 2;
      public static final int THIRD = 3;
      @NotNull
      public static final RecorderBase.Codes INSTANCE;

      static {
         INSTANCE = new Codes();
      }

      public final int getFirst() {
         return FIRST;
      }

      public final int getSecond() {
         return SECOND;
      }

      public final int getThird() {
         return THIRD;
      }
   }
}
