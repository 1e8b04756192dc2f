/*
 * Holds the start and end of a time interval, each given as a type code plus hour, minute, day,
 * week, month and year fields. Every instance field is transient, so default Java serialization
 * carries none of them. The only way this data moves is through writeObject and readObject, which
 * use one fixed 24-byte binary layout and must stay in the same field order.
 */
package oracle.apps.csf.tds.network.server;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

import oracle.apps.fnd.common.VersionInfo;

/**
 * Timeinterval class which holds the start and end of a time interval,
 * each given by a type and its day, week, month, year and time fields.
 */

public class Timeinterval implements Serializable 
{
  public static final String RCS_ID =
    "$Header: Timeinterval.java 120.0 2005/05/25 10:52:32 ksmith noship $";
  public static final boolean RCS_ID_RECORDED =
    VersionInfo.recordClassVersion(RCS_ID, "oracle.apps.csf.tds.network.server");

  /**
   * Default serialization skips transient fields, so an object restored that way comes back with
   * every interval field at zero.
   */
  private static final long serialVersionUID = 4;
  /**
   * These type codes run from 1 to 11 and go in mStartType or mEndType as one byte each. None of
   * them is 0, so a freshly constructed Timeinterval has a type that matches no code.
   */
  public static final byte DAY_OF_WEEK = (byte)1;
  public static final byte ABSOLUTE_DATE = (byte)2;
  public static final byte DAY_OF_YEAR = (byte)3;
  public static final byte DAY_OF_MONTH = (byte)4;
  public static final byte DAY_OF_WEEK_OF_MONTH = (byte)5;
  public static final byte DAY_OF_WEEK_OF_YEAR = (byte)6;
  public static final byte WEEK_OF_MONTH = (byte)7;
  public static final byte WEEK_OF_YEAR = (byte)8;
  public static final byte MONTH_OF_YEAR = (byte)9;
  public static final byte DAY_OF_MONTH_OF_YEAR = (byte)10;
  public static final byte DAY_OF_WEEK_OF_MONTH_OF_YEAR = (byte)11;


  /**
   * Fields of the start point; mStartType tells which of the following fields apply.
   */
  private transient byte mStartType;
  private transient byte mStartHourOfDay;
  private transient byte mStartMinuteOfHour;
  private transient byte mStartDayOfWeek;
  private transient byte mStartDayOfMonth;
  /**
   * Day of year uses a short because a byte holds only -128 to 127, and a value such as 200 would
   * not fit.
   */
  private transient short mStartDayOfYear;
  private transient byte mStartWeekOfMonth;
  private transient byte mStartWeekOfYear;
  private transient byte mStartMonthOfYear;
  /**
   * Year is a short, so it ranges from -32768 to 32767 and takes two bytes on the stream.
   */
  private transient short mStartYear;

  /**
   * End fields mirror the start fields one for one and are written in the same order.
   */
  private transient byte mEndType;
  private transient byte mEndHourOfDay;
  private transient byte mEndMinuteOfHour;
  private transient byte mEndDayOfWeek;
  private transient byte mEndDayOfMonth;
  private transient short mEndDayOfYear;
  private transient byte mEndWeekOfMonth;
  private transient byte mEndWeekOfYear;
  private transient byte mEndMonthOfYear;
  private transient short mEndYear;

  // PUBLIC INTERFACE
  public byte getStartType() { return mStartType; }
  /**
   * Setters store values as given, with no range check, so out-of-range fields go to the stream
   * unchanged.
   */
  public void setStartType(byte startType) {mStartType=startType;}

  public byte getStartDayOfWeek() { return mStartDayOfWeek;}
  public void setStartDayOfWeek(byte anInt) {mStartDayOfWeek=anInt;}

  public byte getStartDayOfMonth() { return mStartDayOfMonth;}
  public void setStartDayOfMonth(byte anInt) {mStartDayOfMonth=anInt;}

  public short getStartDayOfYear() { return mStartDayOfYear;}
  public void setStartDayOfYear(short anInt) {mStartDayOfYear=anInt;}

  public byte getStartWeekOfMonth() { return mStartWeekOfMonth;}
  public void setStartWeekOfMonth(byte anInt) {mStartWeekOfMonth=anInt;}

  public byte getStartWeekOfYear() { return mStartWeekOfYear;}
  public void setStartWeekOfYear(byte anInt) {mStartWeekOfYear=anInt;}


  public byte getStartMonthOfYear() { return mStartMonthOfYear;}
  public void setStartMonthOfYear(byte anInt) {mStartMonthOfYear=anInt;}

  public short getStartYear() { return mStartYear;}
  public void setStartYear(short anInt) {mStartYear=anInt;}

  public byte getEndType() { return mEndType; }
  public void setEndType(byte endType) {mEndType=endType;}

  public byte getEndDayOfWeek() { return mEndDayOfWeek;}
  public void setEndDayOfWeek(byte anInt) {mEndDayOfWeek=anInt;}

  public byte getEndDayOfMonth() { return mEndDayOfMonth;}
  public void setEndDayOfMonth(byte anInt) {mEndDayOfMonth=anInt;}

  public short getEndDayOfYear() { return mEndDayOfYear;}
  public void setEndDayOfYear(short anInt) {mEndDayOfYear=anInt;}

  public byte getEndWeekOfMonth() { return mEndWeekOfMonth;}
  public void setEndWeekOfMonth(byte anInt) {mEndWeekOfMonth=anInt;}

  public byte getEndWeekOfYear() { return mEndWeekOfYear;}
  public void setEndWeekOfYear(byte anInt) {mEndWeekOfYear=anInt;}

  public byte getEndMonthOfYear() { return mEndMonthOfYear;}
  public void setEndMonthOfYear(byte anInt) {mEndMonthOfYear=anInt;}

  public short getEndYear() { return mEndYear;}
  public void setEndYear(short anInt) {mEndYear=anInt;}

  public byte getStartHourOfDay(){return mStartHourOfDay;}
  public byte getStartMinuteOfHour(){return mStartMinuteOfHour;}
  public byte getEndHourOfDay(){return mEndHourOfDay;}
  public byte getEndMinuteOfHour(){return mEndMinuteOfHour;}

  public void setStartHourOfDay(byte h){mStartHourOfDay=h;}
  public void setStartMinuteOfHour(byte m){mStartMinuteOfHour=m;}
  public void setEndHourOfDay(byte h){mEndHourOfDay=h;}
  public void setEndMinuteOfHour(byte m){mEndMinuteOfHour=m;}

  // OUTPUT METHODS

  /**
   * Write this object (serialize) to an output stream.
   */
  public void writeObject(DataOutputStream out) throws IOException
    {
      // Start block layout: type, hour, minute, day of week and day of month at one byte each,
      // then day of year as two bytes, then week of month, week of year and month at one byte
      // each, then year as two bytes. That is 12 bytes per endpoint.
      out.writeByte(mStartType);
      out.writeByte(mStartHourOfDay);
      out.writeByte(mStartMinuteOfHour);
      out.writeByte(mStartDayOfWeek);
      out.writeByte(mStartDayOfMonth);
      out.writeShort(mStartDayOfYear);
      out.writeByte(mStartWeekOfMonth);
      out.writeByte(mStartWeekOfYear);
      out.writeByte(mStartMonthOfYear);
      out.writeShort(mStartYear);

      // The end block repeats the start layout, bringing the record to 24 bytes.
      out.writeByte(mEndType);
      out.writeByte(mEndHourOfDay);
      out.writeByte(mEndMinuteOfHour);
      out.writeByte(mEndDayOfWeek);
      out.writeByte(mEndDayOfMonth);
      out.writeShort(mEndDayOfYear);
      out.writeByte(mEndWeekOfMonth);
      out.writeByte(mEndWeekOfYear);
      out.writeByte(mEndMonthOfYear);
      out.writeShort(mEndYear);
      return;
    }

  /**
   * read this object (reconstruct this object) from an input stream.
   */
  public  void readObject(DataInputStream in) throws IOException
    {
      // Reads must follow writeObject's order exactly; reading a short where a byte was written
      // shifts every later field. If the stream ends early, an EOFException leaves the fields
      // already read overwritten and the rest unchanged.
      mStartType = in.readByte();
      mStartHourOfDay = in.readByte();
      mStartMinuteOfHour = in.readByte();
      mStartDayOfWeek = in.readByte();
      mStartDayOfMonth = in.readByte();
      mStartDayOfYear = in.readShort();
      mStartWeekOfMonth = in.readByte();
      mStartWeekOfYear = in.readByte();
      mStartMonthOfYear = in.readByte();
      mStartYear = in.readShort();

      mEndType = in.readByte();
      mEndHourOfDay = in.readByte();
      mEndMinuteOfHour = in.readByte();
      mEndDayOfWeek = in.readByte();
      mEndDayOfMonth = in.readByte();
      mEndDayOfYear = in.readShort();
      mEndWeekOfMonth = in.readByte();
      mEndWeekOfYear = in.readByte();
      mEndMonthOfYear = in.readByte();
      mEndYear = in.readShort();
      return;
    }

}
