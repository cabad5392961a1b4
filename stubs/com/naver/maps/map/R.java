// Stand-in for the Naver Map SDK's resource class (com.naver.maps.map.R), which no registry
// serves: like the library R classes the build writes, its nested classes share the app's ids.
package com.naver.maps.map;

public final class R {
    public static final class array extends io.norsafen.R.array {}
    public static final class color extends io.norsafen.R.color {}
    public static final class drawable extends io.norsafen.R.drawable {}
    public static final class id extends io.norsafen.R.id {}
    public static final class layout extends io.norsafen.R.layout {}
    public static final class string extends io.norsafen.R.string {}
}
