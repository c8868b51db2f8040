/*
 * Holds a source tag and a source title, reachable through the public fields and through getters
 * and setters.
 */
package unnamed;

public class SourceInfo {
  public String sourceTag;
  public String sourceTitle;

  public SourceInfo() {
  }

  public void setSourceTitle(String sourceTitle) {
    this.sourceTitle = sourceTitle;
  }

  public void setSourceTag(String sourceTag) {
    this.sourceTag = sourceTag;
  }

  public String getSourceTitle() {
    return this.sourceTitle;
  }

  public String getSourceTag() {
    return this.sourceTag;
  }
}
