package net.pelrelin.app;

/**
 * Bundle keys and call types of a processing session (RecordProcessor.process), reached as
 * {@code ProcessingBase.a.a} (keys) and {@code ProcessingBase.b.a} (call types).
 */
public final class ProcessingBase {

    /** Holder of the bundle keys. */
    public static final class a {
        public static final Keys a = new Keys();
    }

    /** Holder of the call types. */
    public static final class b {
        public static final CallTypes a = new CallTypes();
    }

    public static final class Keys {
        /** Output file path (String). */
        public String a() {
            return "processing_file_path";
        }

        /** Maximum length in minutes, -1 for none (int). */
        public String c() {
            return "processing_max_minutes";
        }

        /** Phone number of the call (String). */
        public String d() {
            return "processing_phone_number";
        }

        /** Call direction, one of the call types (int). */
        public String e() {
            return "processing_call_type";
        }
    }

    public static final class CallTypes {
        /** Incoming call. */
        public int a() {
            return 1;
        }

        /** Outgoing call. */
        public int b() {
            return 2;
        }
    }
}
