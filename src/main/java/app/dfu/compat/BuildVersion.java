/*
 * Holds the platform SDK level, read once by reflection in the static initializer and exposed as a
 * nullable Integer.
 */
package app.dfu.compat;

public final class BuildVersion
{
    public static final BuildVersion INSTANCE = new BuildVersion();
    public static final Integer sdkVersion;

    // Reads Build.VERSION.SDK_INT reflectively; stays null off Android or when not positive.
    static
    {
        Integer integer;
        Object obj;
        try
        {
            Object obj1 = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if(!(obj1 instanceof Integer))
                obj = null;
            else
                obj = (Integer)obj1;
        }
        catch(Throwable throwable)
        {
            // Catching Throwable also covers a missing class or field and access errors, and all
            // of these lead to null.
            obj = null;
        }
        // For example, 0 or -1 becomes null, while 33 is kept.
        if(obj == null || ((Integer) (obj)).intValue() <= 0)
            integer = null;
        else
            integer = ((Integer) (obj));
        sdkVersion = integer;
    }

    public BuildVersion()
    {
    }

}
