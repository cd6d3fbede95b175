/*
 * Content item for an element's end: visiting it calls onEndTag, and it concludes a pending start
 * tag.
 */
package com.sun.xml.txw2;

public final class EndTag extends Content {
   @Override
   public void accept(ContentVisitor visitor) {
      visitor.onEndTag();
   }

   @Override
   public boolean concludesPendingStartTag() {
      return true;
   }
}
