/*
 * Fills a fixed table of WireConfigTheme records keyed by an Integer code and serves lookups
 * through getWireConfigTheme. The static initializer runs once, when the class is first
 * initialized, so the first read of themes or the first lookup triggers the fill. Codes form
 * families: a base code whose name value serves as both name and shortName, then variant codes
 * built through AppUtils.putThemeEntry that carry their own name but reuse the base's name as
 * shortName. A few codes stand alone and differ in how their icons are set. The map is public, so
 * other code can read or change it directly.
 */
package io.norsafen.util;

import java.util.HashMap;

public class ThemeRegistry {

  /**
   * Raw map from Integer code to WireConfigTheme; as filled below it holds 42 entries, and each
   * entry's key equals the identifier set on its theme, so a lookup by code and getIdentifier() on
   * the result agree.
   */
  public static final HashMap themes = new HashMap();

  static {
    // Code 100 stands alone: its name value is used for both name and shortName, and no later
    // entry reuses it; code 110 below follows the same pattern.
    Integer key = Integer.valueOf(100);
    WireConfigThemeBuilder t = WireConfigTheme.builder().identifier(key).iconBlack(Integer.valueOf(2131230929)).iconWhite(Integer.valueOf(2131230931)).iconBigWhite(Integer.valueOf(2131230930));
    Integer name = Integer.valueOf(2131886230);
    themes.put(key, t.name(name).shortName(name).build());
    Integer key1 = Integer.valueOf(110);
    WireConfigThemeBuilder t1 = WireConfigTheme.builder().identifier(key1).iconBlack(Integer.valueOf(2131230989)).iconWhite(Integer.valueOf(2131230991)).iconBigWhite(Integer.valueOf(2131230990));
    Integer name1 = Integer.valueOf(2131886250);
    themes.put(key1, t1.name(name1).shortName(name1).build());
    // Base of a two-code family; name2 is kept in a local because the 122 variant reuses it.
    Integer key2 = Integer.valueOf(120);
    WireConfigThemeBuilder t2 = WireConfigTheme.builder().identifier(key2).iconBlack(Integer.valueOf(2131230893)).iconWhite(Integer.valueOf(2131230895)).iconBigWhite(Integer.valueOf(2131230894));
    Integer name2 = Integer.valueOf(2131886231);
    themes.put(key2, t2.name(name2).shortName(name2).build());
    Integer key3 = Integer.valueOf(122);
    // putThemeEntry gives 122 its own name value and name2 as shortName, so
    // getWireConfigTheme(122).getShortName() equals getWireConfigTheme(120).getName() while the
    // two names differ.
    AppUtils.putThemeEntry(2131886232, WireConfigTheme.builder().identifier(key3).iconBlack(Integer.valueOf(2131230896)).iconWhite(Integer.valueOf(2131230898)).iconBigWhite(Integer.valueOf(2131230897)), name2, themes, key3);
    // Base of a three-code family; 131 and 132 below each pass name3 as shortName, the same wiring
    // as 122 above.
    Integer key4 = Integer.valueOf(130);
    WireConfigThemeBuilder t3 = WireConfigTheme.builder().identifier(key4).iconBlack(Integer.valueOf(2131230961)).iconWhite(Integer.valueOf(2131230966)).iconBigWhite(Integer.valueOf(2131230965));
    Integer name3 = Integer.valueOf(2131886223);
    themes.put(key4, t3.name(name3).shortName(name3).build());
    Integer key5 = Integer.valueOf(131);
    AppUtils.putThemeEntry(2131886224, WireConfigTheme.builder().identifier(key5).iconBlack(Integer.valueOf(2131230962)).iconWhite(Integer.valueOf(2131230964)).iconBigWhite(Integer.valueOf(2131230963)), name3, themes, key5);
    Integer key6 = Integer.valueOf(132);
    AppUtils.putThemeEntry(2131886225, WireConfigTheme.builder().identifier(key6).iconBlack(Integer.valueOf(2131230967)).iconWhite(Integer.valueOf(2131230969)).iconBigWhite(Integer.valueOf(2131230968)), name3, themes, key6);
    // Family 140, 141, 142 repeats that wiring with name4 as the shared shortName.
    Integer key7 = Integer.valueOf(140);
    WireConfigThemeBuilder t4 = WireConfigTheme.builder().identifier(key7).iconBlack(Integer.valueOf(2131230970)).iconWhite(Integer.valueOf(2131230975)).iconBigWhite(Integer.valueOf(2131230974));
    Integer name4 = Integer.valueOf(2131886241);
    themes.put(key7, t4.name(name4).shortName(name4).build());
    Integer key8 = Integer.valueOf(141);
    AppUtils.putThemeEntry(2131886242, WireConfigTheme.builder().identifier(key8).iconBlack(Integer.valueOf(2131230971)).iconWhite(Integer.valueOf(2131230973)).iconBigWhite(Integer.valueOf(2131230972)), name4, themes, key8);
    Integer key9 = Integer.valueOf(142);
    AppUtils.putThemeEntry(2131886243, WireConfigTheme.builder().identifier(key9).iconBlack(Integer.valueOf(2131230976)).iconWhite(Integer.valueOf(2131230978)).iconBigWhite(Integer.valueOf(2131230977)), name4, themes, key9);
    // Family 170, 171, 172, sharing name5.
    Integer key10 = Integer.valueOf(170);
    WireConfigThemeBuilder t5 = WireConfigTheme.builder().identifier(key10).iconBlack(Integer.valueOf(2131230980)).iconWhite(Integer.valueOf(2131230985)).iconBigWhite(Integer.valueOf(2131230984));
    Integer name5 = Integer.valueOf(2131886247);
    themes.put(key10, t5.name(name5).shortName(name5).build());
    Integer key11 = Integer.valueOf(171);
    AppUtils.putThemeEntry(2131886248, WireConfigTheme.builder().identifier(key11).iconBlack(Integer.valueOf(2131230981)).iconWhite(Integer.valueOf(2131230983)).iconBigWhite(Integer.valueOf(2131230982)), name5, themes, key11);
    Integer key12 = Integer.valueOf(172);
    AppUtils.putThemeEntry(2131886249, WireConfigTheme.builder().identifier(key12).iconBlack(Integer.valueOf(2131230986)).iconWhite(Integer.valueOf(2131230988)).iconBigWhite(Integer.valueOf(2131230987)), name5, themes, key12);
    Integer key13 = Integer.valueOf(180);
    // From here on each identifier is a separately boxed Integer.valueOf rather than the key
    // local; both hold 180 but need not be the same object, since Integer.valueOf only guarantees
    // caching from -128 to 127. This does not matter, because HashMap keys and the theme's equals
    // compare by value.
    WireConfigThemeBuilder t6 = WireConfigTheme.builder().identifier(Integer.valueOf(180)).iconBlack(Integer.valueOf(2131230908)).iconWhite(Integer.valueOf(2131230913)).iconBigWhite(Integer.valueOf(2131230912));
    Integer name6 = Integer.valueOf(2131886219);
    themes.put(key13, t6.name(name6).shortName(name6).build());
    Integer key14 = Integer.valueOf(181);
    AppUtils.putThemeEntry(2131886220, WireConfigTheme.builder().identifier(Integer.valueOf(181)).iconBlack(Integer.valueOf(2131230909)).iconWhite(Integer.valueOf(2131230911)).iconBigWhite(Integer.valueOf(2131230910)), name6, themes, key14);
    Integer key15 = Integer.valueOf(182);
    AppUtils.putThemeEntry(2131886221, WireConfigTheme.builder().identifier(Integer.valueOf(182)).iconBlack(Integer.valueOf(2131230914)).iconWhite(Integer.valueOf(2131230916)).iconBigWhite(Integer.valueOf(2131230915)), name6, themes, key15);
    // Family 190, 191, 192, sharing name7; each identifier is again a fresh Integer.valueOf equal
    // to its key.
    Integer key16 = Integer.valueOf(190);
    WireConfigThemeBuilder t7 = WireConfigTheme.builder().identifier(Integer.valueOf(190)).iconBlack(Integer.valueOf(2131230868)).iconWhite(Integer.valueOf(2131230873)).iconBigWhite(Integer.valueOf(2131230872));
    Integer name7 = Integer.valueOf(2131886213);
    themes.put(key16, t7.name(name7).shortName(name7).build());
    Integer key17 = Integer.valueOf(191);
    AppUtils.putThemeEntry(2131886214, WireConfigTheme.builder().identifier(Integer.valueOf(191)).iconBlack(Integer.valueOf(2131230869)).iconWhite(Integer.valueOf(2131230871)).iconBigWhite(Integer.valueOf(2131230870)), name7, themes, key17);
    Integer key18 = Integer.valueOf(192);
    AppUtils.putThemeEntry(2131886215, WireConfigTheme.builder().identifier(Integer.valueOf(192)).iconBlack(Integer.valueOf(2131230874)).iconWhite(Integer.valueOf(2131230876)).iconBigWhite(Integer.valueOf(2131230875)), name7, themes, key18);
    // Family 300, 301, 302, sharing name8.
    Integer key19 = Integer.valueOf(300);
    WireConfigThemeBuilder t8 = WireConfigTheme.builder().identifier(Integer.valueOf(300)).iconBlack(Integer.valueOf(2131230937)).iconWhite(Integer.valueOf(2131230942)).iconBigWhite(Integer.valueOf(2131230941));
    Integer name8 = Integer.valueOf(2131886233);
    themes.put(key19, t8.name(name8).shortName(name8).build());
    Integer key20 = Integer.valueOf(301);
    AppUtils.putThemeEntry(2131886234, WireConfigTheme.builder().identifier(Integer.valueOf(301)).iconBlack(Integer.valueOf(2131230938)).iconWhite(Integer.valueOf(2131230940)).iconBigWhite(Integer.valueOf(2131230939)), name8, themes, key20);
    Integer key21 = Integer.valueOf(302);
    AppUtils.putThemeEntry(2131886235, WireConfigTheme.builder().identifier(Integer.valueOf(302)).iconBlack(Integer.valueOf(2131230943)).iconWhite(Integer.valueOf(2131230945)).iconBigWhite(Integer.valueOf(2131230944)), name8, themes, key21);
    // Family 350 has one variant, 351, which takes name9 as shortName.
    Integer key22 = Integer.valueOf(350);
    WireConfigThemeBuilder t9 = WireConfigTheme.builder().identifier(Integer.valueOf(350)).iconBlack(Integer.valueOf(2131230923)).iconWhite(Integer.valueOf(2131230928)).iconBigWhite(Integer.valueOf(2131230927));
    Integer name9 = Integer.valueOf(2131886228);
    themes.put(key22, t9.name(name9).shortName(name9).build());
    Integer key23 = Integer.valueOf(351);
    AppUtils.putThemeEntry(2131886229, WireConfigTheme.builder().identifier(Integer.valueOf(351)).iconBlack(Integer.valueOf(2131230924)).iconWhite(Integer.valueOf(2131230926)).iconBigWhite(Integer.valueOf(2131230925)), name9, themes, key23);
    // Family 370, 371, 372, sharing name10.
    Integer key24 = Integer.valueOf(370);
    WireConfigThemeBuilder t10 = WireConfigTheme.builder().identifier(Integer.valueOf(370)).iconBlack(Integer.valueOf(2131230899)).iconWhite(Integer.valueOf(2131230904)).iconBigWhite(Integer.valueOf(2131230903));
    Integer name10 = Integer.valueOf(2131886216);
    themes.put(key24, t10.name(name10).shortName(name10).build());
    Integer key25 = Integer.valueOf(371);
    AppUtils.putThemeEntry(2131886217, WireConfigTheme.builder().identifier(Integer.valueOf(371)).iconBlack(Integer.valueOf(2131230900)).iconWhite(Integer.valueOf(2131230902)).iconBigWhite(Integer.valueOf(2131230901)), name10, themes, key25);
    Integer key26 = Integer.valueOf(372);
    AppUtils.putThemeEntry(2131886218, WireConfigTheme.builder().identifier(Integer.valueOf(372)).iconBlack(Integer.valueOf(2131230905)).iconWhite(Integer.valueOf(2131230907)).iconBigWhite(Integer.valueOf(2131230906)), name10, themes, key26);
    Integer key27 = Integer.valueOf(380);
    // 380 is built in several steps, but the result matches the other base codes: name380 serves
    // as both name and shortName, and no variant follows it.
    WireConfigThemeBuilder t11 = WireConfigTheme.builder().identifier(Integer.valueOf(380)).iconBlack(Integer.valueOf(2131230917));
    Integer iconWhite380 = Integer.valueOf(2131230919);
    Integer iconBigWhite380 = Integer.valueOf(2131230918);
    Integer name380 = Integer.valueOf(2131886222);
    themes.put(key27, t11.iconWhite(iconWhite380).iconBigWhite(iconBigWhite380).name(name380).shortName(name380).build());
    // Family 500, 501, 502, sharing name11.
    Integer key28 = Integer.valueOf(500);
    WireConfigThemeBuilder t12 = WireConfigTheme.builder().identifier(Integer.valueOf(500)).iconBlack(Integer.valueOf(2131230950)).iconWhite(Integer.valueOf(2131230955)).iconBigWhite(Integer.valueOf(2131230954));
    Integer name11 = Integer.valueOf(2131886238);
    themes.put(key28, t12.name(name11).shortName(name11).build());
    Integer key29 = Integer.valueOf(501);
    AppUtils.putThemeEntry(2131886239, WireConfigTheme.builder().identifier(Integer.valueOf(501)).iconBlack(Integer.valueOf(2131230951)).iconWhite(Integer.valueOf(2131230953)).iconBigWhite(Integer.valueOf(2131230952)), name11, themes, key29);
    Integer key30 = Integer.valueOf(502);
    AppUtils.putThemeEntry(2131886240, WireConfigTheme.builder().identifier(Integer.valueOf(502)).iconBlack(Integer.valueOf(2131230956)).iconWhite(Integer.valueOf(2131230958)).iconBigWhite(Integer.valueOf(2131230957)), name11, themes, key30);
    Integer key31 = Integer.valueOf(530);
    // 530 passes one value to iconBlack, iconWhite and iconBigWhite, so all three icon getters
    // return the same value for this code.
    Integer id530 = Integer.valueOf(530);
    Integer icon530 = Integer.valueOf(2131230892);
    Integer name530 = Integer.valueOf(2131886237);
    themes.put(key31, WireConfigTheme.builder().identifier(id530).iconBlack(icon530).iconWhite(icon530).iconBigWhite(icon530).name(name530).shortName(name530).build());
    Integer key32 = Integer.valueOf(531);
    // 531 follows the same single-icon pattern; its icon value equals the iconWhite given to 380.
    Integer id531 = Integer.valueOf(531);
    Integer icon531 = Integer.valueOf(2131230919);
    Integer name531 = Integer.valueOf(2131886236);
    themes.put(key32, WireConfigTheme.builder().identifier(id531).iconBlack(icon531).iconWhite(icon531).iconBigWhite(icon531).name(name531).shortName(name531).build());
    // Two-code family 800 and 801, sharing name12; 810 and 811 below follow the same pattern with
    // name13.
    Integer key33 = Integer.valueOf(800);
    WireConfigThemeBuilder t13 = WireConfigTheme.builder().identifier(Integer.valueOf(800)).iconBlack(Integer.valueOf(2131230995)).iconWhite(Integer.valueOf(2131231000)).iconBigWhite(Integer.valueOf(2131230999));
    Integer name12 = Integer.valueOf(2131886226);
    themes.put(key33, t13.name(name12).shortName(name12).build());
    Integer key34 = Integer.valueOf(801);
    AppUtils.putThemeEntry(2131886227, WireConfigTheme.builder().identifier(Integer.valueOf(801)).iconBlack(Integer.valueOf(2131230996)).iconWhite(Integer.valueOf(2131230998)).iconBigWhite(Integer.valueOf(2131230997)), name12, themes, key34);
    Integer key35 = Integer.valueOf(810);
    WireConfigThemeBuilder t14 = WireConfigTheme.builder().identifier(Integer.valueOf(810)).iconBlack(Integer.valueOf(2131231001)).iconWhite(Integer.valueOf(2131231006)).iconBigWhite(Integer.valueOf(2131231005));
    Integer name13 = Integer.valueOf(2131886244);
    themes.put(key35, t14.name(name13).shortName(name13).build());
    Integer key36 = Integer.valueOf(811);
    AppUtils.putThemeEntry(2131886245, WireConfigTheme.builder().identifier(Integer.valueOf(811)).iconBlack(Integer.valueOf(2131231002)).iconWhite(Integer.valueOf(2131231004)).iconBigWhite(Integer.valueOf(2131231003)), name13, themes, key36);
    // Family 910, 911, 912, sharing name14.
    Integer key37 = Integer.valueOf(910);
    WireConfigThemeBuilder t15 = WireConfigTheme.builder().identifier(Integer.valueOf(910)).iconBlack(Integer.valueOf(2131230877)).iconWhite(Integer.valueOf(2131230882)).iconBigWhite(Integer.valueOf(2131230881));
    Integer name14 = Integer.valueOf(2131886210);
    themes.put(key37, t15.name(name14).shortName(name14).build());
    Integer key38 = Integer.valueOf(911);
    AppUtils.putThemeEntry(2131886211, WireConfigTheme.builder().identifier(Integer.valueOf(911)).iconBlack(Integer.valueOf(2131230878)).iconWhite(Integer.valueOf(2131230880)).iconBigWhite(Integer.valueOf(2131230879)), name14, themes, key38);
    Integer key39 = Integer.valueOf(912);
    AppUtils.putThemeEntry(2131886212, WireConfigTheme.builder().identifier(Integer.valueOf(912)).iconBlack(Integer.valueOf(2131230883)).iconWhite(Integer.valueOf(2131230885)).iconBigWhite(Integer.valueOf(2131230884)), name14, themes, key39);
    Integer key40 = Integer.valueOf(999);
    // 999 stands alone with three separate icon values; its iconWhite is the value 530 uses for
    // all three icons, and its name belongs to no family.
    Integer id999 = Integer.valueOf(999);
    Integer iconBlack999 = Integer.valueOf(2131230890);
    Integer iconWhite999 = Integer.valueOf(2131230892);
    Integer iconBigWhite999 = Integer.valueOf(2131230891);
    Integer name999 = Integer.valueOf(2131886361);
    themes.put(key40, WireConfigTheme.builder().identifier(id999).iconBlack(iconBlack999).iconWhite(iconWhite999).iconBigWhite(iconBigWhite999).name(name999).shortName(name999).build());
    Integer key41 = Integer.valueOf(9999);
    Integer id9999 = Integer.valueOf(9999);
    // 9999 sets iconBlack and iconWhite to android.R.color.transparent and never calls
    // iconBigWhite, so getIconBigWhite() returns null for this code, the only entry where that
    // happens.
    Integer transparent = Integer.valueOf(android.R.color.transparent);
    Integer name9999 = Integer.valueOf(2131887096);
    themes.put(key41, WireConfigTheme.builder().identifier(id9999).iconBlack(transparent).iconWhite(transparent).name(name9999).shortName(name9999).build());
  }

  public static WireConfigTheme getWireConfigTheme(int id) {
    // The int is autoboxed to Integer for the lookup, and a code with no entry, such as 101,
    // yields null rather than a default theme; the cast holds for every entry put here because
    // each value is a WireConfigTheme.
    return (WireConfigTheme) themes.get(id);
  }
}
