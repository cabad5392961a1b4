/*
 * Supplies a logging request for one text-recognition run: elapsed time, error code, first-call
 * flag, the input image's format and byte size, the recognizer language and the client type. The
 * constructor captures the fields. buildRequest reads VisionDetector's static isFirstCall and
 * imageConverter when it runs, so those reflect state at build time.
 */
package app.vision;

import app.textrecognition.RecognizerTypeMapper;

import app.textrecognition2.ModelType;
import i4.ErrorCode;
import i4.EventInfoBuilder;
import i4.ImageFormatType;
import i4.ImageInfoBuilder;
import i4.LanguageInfoBuilder;
import i4.LogEventBuilder;
import i4.LogRequest;
import i4.LogRequestFactory;
import i4.LogRequestSupplier;
import i4.TextEvent;
import i4.TextEventBuilder;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.common.internal.ImageUtils;
import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

public final class VisionRequest implements LogRequestSupplier {
    public final VisionDetector detector;
    public final long elapsedMs;
    public final ErrorCode errorCode;
    public final InputImage image;

    public VisionRequest(VisionDetector visionDetector, long elapsedMs, ErrorCode errorCode, InputImage image) {
        this.detector = visionDetector;
        this.elapsedMs = elapsedMs;
        this.errorCode = errorCode;
        this.image = image;
    }

    @Override
    public final LogRequest buildRequest() {
        TextEventBuilder textEventBuilder = new TextEventBuilder();
        EventInfoBuilder eventInfoBuilder = new EventInfoBuilder();
        eventInfoBuilder.setDurationMs(this.elapsedMs);
        eventInfoBuilder.setErrorCode(this.errorCode);
        eventInfoBuilder.setFirstCall(VisionDetector.isFirstCall);
        // Both model-management flags are always reported as TRUE.
        eventInfoBuilder.setAutoManageModel(Boolean.TRUE);
        eventInfoBuilder.setAutoManageModelOnLowMemory(Boolean.TRUE);
        textEventBuilder.setEventInfo(eventInfoBuilder.build());
        ImageUtils imageConverter = VisionDetector.imageConverter;
        InputImage image = this.image;
        // Format and size come from ImageUtils' view of the InputImage, not from the request's own
        // fields.
        int mobileVisionImageFormat = imageConverter.getMobileVisionImageFormat(image);
        int mobileVisionImageSize = imageConverter.getMobileVisionImageSize(image);
        ImageInfoBuilder imageInfoBuilder = new ImageInfoBuilder();
        // UNKNOWN_FORMAT stays for any code not matched below; for example, a code of 1 logs
        // UNKNOWN_FORMAT.
        ImageFormatType imageFormat = ImageFormatType.UNKNOWN_FORMAT;
        // Mapping: -1 gives BITMAP, 16 NV16, 35 YUV_420_888, 17 NV21 and 842094169 YV12. For
        // example, code 17 fails the first three checks and lands on NV21.
        if (mobileVisionImageFormat != -1) {
            if (mobileVisionImageFormat != 16) {
                if (mobileVisionImageFormat != 35) {
                    if (mobileVisionImageFormat != 17) {
                        if (mobileVisionImageFormat == 842094169) {
                            imageFormat = ImageFormatType.YV12;
                        }
                    } else {
                        imageFormat = ImageFormatType.NV21;
                    }
                } else {
                    imageFormat = ImageFormatType.YUV_420_888;
                }
            } else {
                imageFormat = ImageFormatType.NV16;
            }
        } else {
            imageFormat = ImageFormatType.BITMAP;
        }
        imageInfoBuilder.setImageFormat(imageFormat);
        imageInfoBuilder.setImageByteSize(mobileVisionImageSize);
        textEventBuilder.setImageInfo(imageInfoBuilder.build());
        LanguageInfoBuilder languageInfoBuilder = new LanguageInfoBuilder();
        TextRecognizerOptionsInterface options = this.detector.options;
        // The language is the options' logging language option translated by RecognizerTypeMapper.
        languageInfoBuilder.setLanguage(RecognizerTypeMapper.toRecognizerType(options.getLoggingLanguageOption()));
        textEventBuilder.setLanguageInfo(languageInfoBuilder.build());
        TextEvent textEvent = textEventBuilder.build();
        LogEventBuilder logEventBuilder = new LogEventBuilder();
        // Uses the same thick-or-thin rule as FrameRequestFactory.
        logEventBuilder.setClientType(options.getIsThickClient() ? ModelType.TYPE_THICK : ModelType.TYPE_THIN);
        logEventBuilder.setTextEvent(textEvent);
        return LogRequestFactory.create(logEventBuilder);
    }
}
