package io.norsafen.util;

import lombok.Generated;

public final class WireConfigTheme {

  public Integer identifier;

  public Integer iconBlack;

  public Integer iconWhite;

  public Integer iconBigWhite;

  public Integer name;

  public Integer shortName;

  @Generated
  public static WireConfigThemeBuilder builder() {
    return new WireConfigThemeBuilder();
  }

  @Override
  @Generated
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    } else if (!(o instanceof WireConfigTheme)) {
      return false;
    } else {
      WireConfigTheme other = (WireConfigTheme) o;
      Integer mine = this.getIdentifier();
      Integer theirs = other.getIdentifier();
      if (mine == null) {
        if (theirs != null) {
          return false;
        }
      } else if (!mine.equals(theirs)) {
        return false;
      }

      mine = this.getIconBlack();
      theirs = other.getIconBlack();
      if (mine == null) {
        if (theirs != null) {
          return false;
        }
      } else if (!mine.equals(theirs)) {
        return false;
      }

      mine = this.getIconWhite();
      theirs = other.getIconWhite();
      if (mine == null) {
        if (theirs != null) {
          return false;
        }
      } else if (!mine.equals(theirs)) {
        return false;
      }

      mine = this.getIconBigWhite();
      theirs = other.getIconBigWhite();
      if (mine == null) {
        if (theirs != null) {
          return false;
        }
      } else if (!mine.equals(theirs)) {
        return false;
      }

      mine = this.getName();
      theirs = other.getName();
      if (mine == null) {
        if (theirs != null) {
          return false;
        }
      } else if (!mine.equals(theirs)) {
        return false;
      }

      mine = this.getShortName();
      theirs = other.getShortName();
      if (mine == null) {
        if (theirs != null) {
          return false;
        }
      } else if (!mine.equals(theirs)) {
        return false;
      }

      return true;
    }
  }

  @Generated
  public Integer getIconBigWhite() {
    return this.iconBigWhite;
  }

  @Generated
  public Integer getIconBlack() {
    return this.iconBlack;
  }

  public Integer getIconWhite() {
    return this.iconWhite;
  }

  @Generated
  public Integer getIdentifier() {
    return this.identifier;
  }

  @Generated
  public Integer getName() {
    return this.name;
  }

  @Generated
  public Integer getShortName() {
    return this.shortName;
  }

  @Override
  @Generated
  public int hashCode() {
    int result = 1;
    Integer value = this.getIdentifier();
    int hash;
    if (value == null) {
      hash = 43;
    } else {
      hash = value.hashCode();
    }

    result = result * 59 + hash;
    value = this.getIconBlack();
    if (value == null) {
      hash = 43;
    } else {
      hash = value.hashCode();
    }

    result = result * 59 + hash;
    value = this.getIconWhite();
    if (value == null) {
      hash = 43;
    } else {
      hash = value.hashCode();
    }

    result = result * 59 + hash;
    value = this.getIconBigWhite();
    if (value == null) {
      hash = 43;
    } else {
      hash = value.hashCode();
    }

    result = result * 59 + hash;
    value = this.getName();
    if (value == null) {
      hash = 43;
    } else {
      hash = value.hashCode();
    }

    result = result * 59 + hash;
    value = this.getShortName();
    if (value == null) {
      hash = 43;
    } else {
      hash = value.hashCode();
    }

    return result * 59 + hash;
  }

  @Generated
  public void setIconBigWhite(Integer iconBigWhite) {
    this.iconBigWhite = iconBigWhite;
  }

  @Generated
  public void setIconBlack(Integer iconBlack) {
    this.iconBlack = iconBlack;
  }

  @Generated
  public void setIconWhite(Integer iconWhite) {
    this.iconWhite = iconWhite;
  }

  @Generated
  public void setIdentifier(Integer identifier) {
    this.identifier = identifier;
  }

  @Generated
  public void setName(Integer name) {
    this.name = name;
  }

  @Generated
  public void setShortName(Integer shortName) {
    this.shortName = shortName;
  }

  @Override
  @Generated
  public String toString() {
    StringBuilder builder = new StringBuilder();
    StringBuilder text = builder.append("ThemeUtils.WireConfigTheme(identifier=");
    Integer value = this.getIdentifier();
    text = text.append(value).append(", iconBlack=");
    value = this.getIconBlack();
    text = text.append(value).append(", iconWhite=");
    value = this.getIconWhite();
    text = text.append(value).append(", iconBigWhite=");
    value = this.getIconBigWhite();
    text = text.append(value).append(", name=");
    value = this.getName();
    text = text.append(value).append(", shortName=");
    value = this.getShortName();
    return text.append(value).append(")").toString();
  }
}
