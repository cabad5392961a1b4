/*
 * A Runnable that fills in a log record for a model event and hands the event to the client's
 * sink. run passes eventData to the event's withFilter and reads the event's text as the instance
 * id. It then builds a LogRecordBuilder from the client's package, version, tag and instance ids
 * plus the system languages, attaches the record with withOffset, and gives the event to
 * client.eventSink.
 */
package app.mlkit.encoding;

import android.content.res.Resources;

import androidx.core.os.ConfigurationCompat;
import androidx.core.os.LocaleListCompat;
import com.google.mlkit.common.sdkinternal.CommonUtils;

public final class ModelLogTask implements Runnable {
   public final ResultBuilder2 event;
   public final EventData eventData;
   public final String modelId;
   public final LoggingClient client;

   public ModelLogTask(LoggingClient client, ResultBuilder2 event, EventData eventData, String modelId) {
      this.client = client;
      this.event = event;
      this.eventData = eventData;
      this.modelId = modelId;
   }

   @Override
   public final void run() {
      LoggingClient client = this.client;
      ResultBuilder2 event = this.event;
      EventData eventData = this.eventData;
      String modelId = this.modelId;
      ResultBuilder2 writer = event;
      writer.withFilter(eventData);
      // This text becomes the record's instance id further down; it is read only after withFilter
      // has run.
      String instanceId = writer.getText();
      LogRecordBuilder record = new LogRecordBuilder();
      record.setPackageName(client.packageName);
      record.setAppVersion(client.appVersion);

      // The system language list is built once and cached on LoggingClient.
      ImmutableList languages;
      // Locking on the class makes the null check and the fill atomic across all tasks, so the
      // list is built at most once per process; later runs reuse it even if the system locales
      // change.
      synchronized(LoggingClient.class) {
         languages = LoggingClient.languages;
         if (languages == null) {
            LocaleListCompat locales = ConfigurationCompat.getLocales(Resources.getSystem().getConfiguration());
            LanguageListBuilder builder = new LanguageListBuilder();

            // Locales are added in the order the system reports them; an empty locale list adds no
            // languages.
            for(int i = 0; i < locales.size(); ++i) {
               builder.addLanguage(CommonUtils.languageTagFromLocale(locales.get(i)));
            }

            languages = builder.build();
            LoggingClient.languages = languages;
         }
      }

      record.setLanguages(languages);
      record.setSuccessful(Boolean.TRUE);
      record.setInstanceId(instanceId);
      record.setModelId(modelId);
      // Uses the result of the instance id task only when it succeeded; while the task is still
      // pending or after it failed, the SDK instance id is used instead.
      record.setClientInstanceId(client.instanceIdTask.isSuccessful()
            ? (String)client.instanceIdTask.getResult()
            : client.mlKitInstance.getMlSdkInstanceId());
      // Every record built by this task gets the same event code, 10.
      record.setEventCode(10);
      record.setClientTag(client.clientTag);
      // The record is attached before the event is handed on, so the sink receives it filled in.
      writer.withOffset(record);
      client.eventSink.accept(writer);
   }
}
