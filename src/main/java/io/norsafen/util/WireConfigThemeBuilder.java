package io.norsafen.util;

import lombok.Generated;

public final class WireConfigThemeBuilder {

  public Integer identifier;

  public Integer iconBlack;

  public Integer iconWhite;

  public Integer iconBigWhite;

  public Integer name;

  public Integer shortName;

  @Generated
  public WireConfigTheme build() {
    Integer identifier = this.identifier;
    Integer iconBlack = this.iconBlack;
    Integer iconWhite = this.iconWhite;
    Integer iconBigWhite = this.iconBigWhite;
    Integer name = this.name;
    Integer shortName = this.shortName;
    WireConfigTheme theme = new WireConfigTheme();
    theme.setIdentifier(identifier);
    theme.setIconBlack(iconBlack);
    theme.setIconWhite(iconWhite);
    theme.setIconBigWhite(iconBigWhite);
    theme.setName(name);
    theme.setShortName(shortName);
    return theme;
  }

  @Generated
  public WireConfigThemeBuilder iconBigWhite(Integer iconBigWhite) {
    this.iconBigWhite = iconBigWhite;
    return this;
  }

  @Generated
  public WireConfigThemeBuilder iconBlack(Integer iconBlack) {
    this.iconBlack = iconBlack;
    return this;
  }

  @Generated
  public WireConfigThemeBuilder iconWhite(Integer iconWhite) {
    this.iconWhite = iconWhite;
    return this;
  }

  @Generated
  public WireConfigThemeBuilder identifier(Integer identifier) {
    this.identifier = identifier;
    return this;
  }

  @Generated
  public WireConfigThemeBuilder name(Integer name) {
    this.name = name;
    return this;
  }

  @Generated
  public WireConfigThemeBuilder shortName(Integer shortName) {
    this.shortName = shortName;
    return this;
  }

  @Override
  @Generated
  public String toString() {
    return "ThemeUtils.WireConfigTheme.WireConfigThemeBuilder(identifier=" + this.identifier + ", iconBlack=" + this.iconBlack + ", iconWhite=" + this.iconWhite + ", iconBigWhite=" + this.iconBigWhite + ", name=" + this.name + ", shortName=" + this.shortName + ")";
  }
}
