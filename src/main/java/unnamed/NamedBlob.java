package unnamed;

/**
 * A named block of bytes with size, type and timestamp.
 */
class NamedBlob {
  /**
   * Nothing ties size to data.length; callers set each field on their own.
   */
  public String name;
  public byte[] data;
  public long size;
  public int type;
  public long timestamp;

  /**
   * Creates an empty NamedBlob.
   */
  public NamedBlob() {}

  /**
   * Initializes this to the name and data supplied.
   */
  public NamedBlob(String name, byte[] data) {
    this.name = name;
    this.data = data;
  }
}
