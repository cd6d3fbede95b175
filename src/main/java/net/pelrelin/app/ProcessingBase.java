package net.pelrelin.app;

/**
 * Bundle keys and call types of a processing session (RecordProcessor.process).
 */
public final class ProcessingBase {

    /** Output file path (String). */
    public static final String KEY_FILE_PATH = "processing_file_path";

    /** Maximum length in minutes, -1 for none (int). */
    public static final String KEY_MAX_MINUTES = "processing_max_minutes";

    /** Phone number of the call (String). */
    public static final String KEY_PHONE_NUMBER = "processing_phone_number";

    /** Call direction, one of the call types (int). */
    public static final String KEY_CALL_TYPE = "processing_call_type";

    /** Incoming call. */
    public static final int CALL_TYPE_INCOMING = 1;

    /** Outgoing call. */
    public static final int CALL_TYPE_OUTGOING = 2;
}
