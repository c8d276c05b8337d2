/*
 * Carries a land analysis result between Android components by implementing Parcelable at every
 * level. The top object holds a date range, an all-bad flag, one OverallInfoDTO and a list of
 * HistoryInfoDTO entries; each of those holds a list of YieldInfoDTO rows. Each type writes its
 * fields in a fixed order and reads them back in the same order, both in its Parcel constructor
 * (which CREATOR calls) and in a readFromParcel method with the same body. Adding, removing or
 * reordering a field means changing writeToParcel, the constructor and readFromParcel together;
 * otherwise every later value is read from the wrong position.
 */
package com.solviza.argc.monitoring.bean.analyse;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class LandAnalysis implements Parcelable {


  /**
   * The level constants are Strings, so matching them against a level value needs equals rather
   * than ==.
   */
  public static final String LEVEL_LOW="1";
  public static final String LEVEL_MIDDLE="2";
  public static final String LEVEL_HIGHT="3";

  private OverallInfoDTO overallInfo;
  private List<HistoryInfoDTO> historyInfo;

  private String dateStart;
  private String dateEnd;
  /**
   * Starts as true and changes only through the setter or a parcel read, so a freshly constructed
   * object reports all data as bad until told otherwise.
   */
  private boolean allDataAreBad = true;

  public LandAnalysis() {
  }

  /**
   * Android finds this public static field by its name when unparceling. createFromParcel
   * delegates to the Parcel constructor, and newArray returns an array of nulls.
   */
  public static final Creator<LandAnalysis> CREATOR = new Creator<LandAnalysis>() {
    @Override
    public LandAnalysis createFromParcel(Parcel in) {
      return new LandAnalysis(in);
    }

    @Override
    public LandAnalysis[] newArray(int size) {
      return new LandAnalysis[size];
    }
  };

  /**
   * Overwrites every field from the parcel and swaps in a new history list, so any list set or
   * returned earlier is no longer this object's list.
   */
  public void readFromParcel(Parcel in) {
    dateStart=in.readString();
    dateEnd=in.readString();
    allDataAreBad=in.readByte()!=0;
    // The class loader of OverallInfoDTO lets readParcelable resolve the class name that
    // writeParcelable stored.
    overallInfo = in.readParcelable(OverallInfoDTO.class.getClassLoader());
    this.historyInfo=new ArrayList<>();
    // writeList stores each element together with its type, so readList needs HistoryInfoDTO's
    // class loader to rebuild the entries.
    in.readList(this.historyInfo, HistoryInfoDTO.class.getClassLoader());

  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(dateStart);
    dest.writeString(dateEnd);
    // The boolean travels as one byte, 1 or 0, and readers turn any non-zero byte back into true.
    dest.writeByte((byte) (allDataAreBad?1:0));
    dest.writeParcelable(overallInfo,flags);
    dest.writeList(this.historyInfo);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  protected LandAnalysis(Parcel in) {
    dateStart=in.readString();
    dateEnd=in.readString();
    allDataAreBad=in.readByte()!=0;
    overallInfo = in.readParcelable(OverallInfoDTO.class.getClassLoader());
    this.historyInfo=new ArrayList<>();
    in.readList(this.historyInfo, HistoryInfoDTO.class.getClassLoader());
  }


  public String getDateEnd() {
    return dateEnd;
  }

  public String getDateStart() {
    return dateStart;
  }

  public List<HistoryInfoDTO> getHistoryInfo() {
    return historyInfo;
  }

  public OverallInfoDTO getOverallInfo() {
    return overallInfo;
  }

  public boolean isAllDataAreBad() {
    return allDataAreBad;
  }

  public void setAllDataAreBad(boolean allDataAreBad) {
    this.allDataAreBad = allDataAreBad;
  }

  public void setDateEnd(String dateEnd) {
    this.dateEnd = dateEnd;
  }

  public void setDateStart(String dateStart) {
    this.dateStart = dateStart;
  }

  public void setHistoryInfo(List<HistoryInfoDTO> historyInfo) {
    this.historyInfo = historyInfo;
  }

  public void setOverallInfo(OverallInfoDTO overallInfo) {
    this.overallInfo = overallInfo;
  }

  public static class OverallInfoDTO implements Parcelable {

    public OverallInfoDTO() {
    }

    protected OverallInfoDTO(Parcel in) {
      imageUrl=in.readString();
      thumbnailImageUrl = in.readString();
      // createTypedArrayList pairs with writeTypedList in writeToParcel. The typed form stores no
      // class names, so both sides must agree on YieldInfoDTO as the element type, unlike the
      // readList/writeList pair used for history entries.
      yieldInfo=in.createTypedArrayList(HistoryInfoDTO.YieldInfoDTO.CREATOR);

    }

    public static final Creator<OverallInfoDTO> CREATOR = new Creator<OverallInfoDTO>() {
      @Override
      public OverallInfoDTO createFromParcel(Parcel in) {
        return new OverallInfoDTO(in);
      }

      @Override
      public OverallInfoDTO[] newArray(int size) {
        return new OverallInfoDTO[size];
      }
    };

    public void readFromParcel(Parcel in) {
      imageUrl=in.readString();
      thumbnailImageUrl = in.readString();
      yieldInfo=in.createTypedArrayList(HistoryInfoDTO.YieldInfoDTO.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(imageUrl);
      dest.writeString(thumbnailImageUrl);
      dest.writeTypedList(yieldInfo);
    }

    @Override
    public int describeContents() {
      return 0;
    }

    private String imageUrl;
    private String thumbnailImageUrl;
    private List<HistoryInfoDTO.YieldInfoDTO> yieldInfo;

    public String getImageUrl() {
      return imageUrl;
    }

    public String getThumbnailImageUrl() {
      return thumbnailImageUrl;
    }

    public List<HistoryInfoDTO.YieldInfoDTO> getYieldInfo() {
      return yieldInfo;
    }

    public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
    }

    public void setThumbnailImageUrl(String thumbnailImageUrl) {
      this.thumbnailImageUrl = thumbnailImageUrl;
    }

    public void setYieldInfo(List<HistoryInfoDTO.YieldInfoDTO> yieldInfo) {
      this.yieldInfo = yieldInfo;
    }


  }

  public static class HistoryInfoDTO implements Parcelable {

    private boolean badData;
    private String imageUrl;
    private String thumbnailImageUrl;
    private String year;
    private List<YieldInfoDTO> yieldInfo;


    public HistoryInfoDTO() {
    }

    /**
     * The parcel order is year, imageUrl, thumbnailImageUrl, yield list, badData. This differs
     * from the field declaration order; only the parcel order has to match writeToParcel.
     */
    protected HistoryInfoDTO(Parcel in) {
      year=in.readString();
      imageUrl=in.readString();
      thumbnailImageUrl=in.readString();
      this.yieldInfo=new ArrayList<>();
      // Here yield rows go through readList with a class loader, while OverallInfoDTO carries the
      // same row type with the typed list calls. The two byte layouts are not interchangeable.
      in.readList(this.yieldInfo, YieldInfoDTO.class.getClassLoader());
      badData=in.readByte()!=0;
    }

    public void readFromParcel(Parcel in) {
      year=in.readString();
      imageUrl=in.readString();
      thumbnailImageUrl=in.readString();
      this.yieldInfo=new ArrayList<>();
      in.readList(this.yieldInfo, YieldInfoDTO.class.getClassLoader());
      badData=in.readByte()!=0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(year);
      dest.writeString(imageUrl);
      dest.writeString(thumbnailImageUrl);
      dest.writeList(this.yieldInfo);
      dest.writeByte((byte) (badData?1:0));
    }

    @Override
    public int describeContents() {
      return 0;
    }

    public static final Creator<HistoryInfoDTO> CREATOR = new Creator<HistoryInfoDTO>() {
      @Override
      public HistoryInfoDTO createFromParcel(Parcel in) {
        return new HistoryInfoDTO(in);
      }

      @Override
      public HistoryInfoDTO[] newArray(int size) {
        return new HistoryInfoDTO[size];
      }
    };

    public String getImageUrl() {
      return imageUrl;
    }

    public String getThumbnailImageUrl() {
      return thumbnailImageUrl;
    }

    public String getYear() {
      return year;
    }

    public List<YieldInfoDTO> getYieldInfo() {
      return yieldInfo;
    }

    public boolean isBadData() {
      return badData;
    }


    public void setBadData(boolean badData) {
      this.badData = badData;
    }

    public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
    }

    public void setThumbnailImageUrl(String thumbnailImageUrl) {
      this.thumbnailImageUrl = thumbnailImageUrl;
    }

    public void setYear(String year) {
      this.year = year;
    }

    public void setYieldInfo(List<YieldInfoDTO> yieldInfo) {
      this.yieldInfo = yieldInfo;
    }

    public static class YieldInfoDTO implements Parcelable {
      public static final Creator<YieldInfoDTO> CREATOR = new Creator<YieldInfoDTO>() {
        @Override
        public YieldInfoDTO createFromParcel(Parcel in) {
          return new YieldInfoDTO(in);
        }

        @Override
        public YieldInfoDTO[] newArray(int size) {
          return new YieldInfoDTO[size];
        }
      };

      public YieldInfoDTO() {
      }

      /**
       * Reads level, area and proportion in the same order they are written. area is a String and
       * proportion a float, so a mismatch here would shift every later read.
       */
      public void readFromParcel(Parcel in) {
        level=in.readString();
        area=in.readString();
        proportion=in.readFloat();
      }

      @Override
      public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(level);
        dest.writeString(area);
        dest.writeFloat(proportion);
      }

      @Override
      public int describeContents() {
        return 0;
      }

      protected YieldInfoDTO(Parcel in) {
        level=in.readString();
        area=in.readString();
        proportion=in.readFloat();
      }




      private String area;
      private String level;
      /**
       * proportion is a primitive float, so it defaults to 0 rather than null, unlike the String
       * fields.
       */
      private float proportion;

      public String getArea() {
        return area;
      }

      public String getLevel() {
        return level;
      }

      public float getProportion() {
        return proportion;
      }

      public void setArea(String area) {
        this.area = area;
      }

      public void setLevel(String level) {
        this.level = level;
      }

      public void setProportion(float proportion) {
        this.proportion = proportion;
      }
    }
  }


}
