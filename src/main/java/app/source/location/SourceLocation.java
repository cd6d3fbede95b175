/*
 * Describes a span of source text by start and end line and offset, optionally nested in an
 * enclosing location, and maps it to XML through JAXB. The four numbers become attributes and the
 * parent becomes a child element of the same shape. Every number starts at -1 until it is set, and
 * equality checks the four numbers and then the whole parent chain.
 */
package app.source.location;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;

/**
 * With access type NONE, JAXB binds only the annotated fields, so a field added later without an
 * annotation is left out of the XML.
 */
@XmlAccessorType(XmlAccessType.NONE)
public class SourceLocation {
    @XmlAttribute(name = "startLine")
    public int startLine = -1;

    @XmlAttribute(name = "startOffset")
    public int startOffset = -1;

    @XmlAttribute(name = "endLine")
    public int endLine = -1;

    @XmlAttribute(name = "endOffset")
    public int endOffset = -1;

    @XmlElement(name = "parentLocation")
    public SourceLocation parentLocation;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // only exact SourceLocation instances compare equal
        if (o == null || SourceLocation.class != o.getClass()) return false;

        SourceLocation that = (SourceLocation) o;

        if (endLine != that.endLine) return false;
        if (endOffset != that.endOffset) return false;
        if (startLine != that.startLine) return false;
        if (startOffset != that.startOffset) return false;
        return parentLocation != null ? parentLocation.equals(that.parentLocation) : that.parentLocation == null;
    }

    @Override
    public int hashCode() {
        // Leaves parentLocation out, which still agrees with equals because equal locations
        // already share these four numbers.
        int result = startLine;
        result = 31 * result + startOffset;
        result = 31 * result + endLine;
        result = 31 * result + endOffset;
        return result;
    }

    @Override
    public String toString() {
        return "Location{" +
                "startLine=" + startLine +
                ", startOffset=" + startOffset +
                ", endLine=" + endLine +
                ", endOffset=" + endOffset +
                ", parentLocation=" + parentLocation +
                '}';
    }
}
