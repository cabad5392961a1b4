/*
 * withFilter and withOffset return a ResultBuilder2, so calls can be chained before toBytes is
 * given an int mode and a flag.
 */
package app.mlkit.encoding;

/**
 * Builder for a result.
 */
public interface ResultBuilder2 {
   String getText();


   int getCount();

   ResultBuilder2 withFilter(EventData filter);

   ResultBuilder2 withOffset(LogRecordBuilder restData);

   byte[] toBytes(int mode, boolean flag);


}
