package app.textrecognition;

/**
 * The OCR part of a text detection log event; the event carries it as it is, no field of it is read here.
 */
public final class OcrInfo {
}
