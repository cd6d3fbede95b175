/*
 * Checks two XML paths. TXW writes a typed document through annotated interfaces and resolves tag
 * names from annotations and this package's namespace. JAXB round-trips a SourceLocation with a
 * nested parent location, and the test checks how equals and hashCode treat that parent.
 */
package app.xml;

import static org.junit.Assert.*;

import app.source.location.SourceLocation;
import com.sun.xml.txw2.*;
import com.sun.xml.txw2.annotation.*;
import com.sun.xml.txw2.output.StreamSerializer;
import java.io.*;
import javax.xml.bind.*;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;
import org.junit.Test;

public class XmlDocumentsTest {
    /**
     * No namespace is given here, so TXW takes urn:app from the package's XmlNamespace, as the
     * first test asserts.
     */
    @XmlElement("book")
    public interface Book extends TypedXmlWriter {
        @XmlAttribute Book id(int id);
        @XmlElement void title(String title);
    }

    /**
     * An element's own ns overrides the package namespace.
     */
    @XmlElement(value = "note", ns = "urn:own")
    public interface Note extends TypedXmlWriter { }

    @Test
    public void txwWritesATypedDocumentNamedByItsRules() {
        StringWriter out = new StringWriter();
        Book book = TXW.create(Book.class, new StreamSerializer(out));
        book.id(7).title("Calls");
        book.commit();
        // Whitespace between tags is removed before matching, so only the elements, the prefix and
        // the namespace declaration are compared.
        assertTrue(out.toString().replaceAll(">\\s+<", "><")
                .contains("<ns1:book id=\"7\" xmlns:ns1=\"urn:app\"><ns1:title>Calls</ns1:title></ns1:book>"));
        // annotation value, the element's own namespace, the class name lower-cased, no package namespace
        assertEquals(new QName("urn:app", "book"), TXW.getTagName(Book.class));
        assertEquals(new QName("urn:own", "note"), TXW.getTagName(Note.class));
        // A class without an element annotation gets its simple name with a lower-case first
        // letter, in the package namespace.
        assertEquals(new QName("urn:app", "xmlDocumentsTest"), TXW.getTagName(XmlDocumentsTest.class));
        assertEquals(new QName("", "string"), TXW.getTagName(String.class));
    }

    @Test
    public void sourceLocationRoundTripsThroughJaxb() throws Exception {
        SourceLocation loc = location(3, 10), back;
        loc.parentLocation = location(1, 9);
        JAXBContext jaxb = JAXBContext.newInstance(SourceLocation.class);
        StringWriter xml = new StringWriter();
        // Wrapping the value in a JAXBElement named loc lets JAXB marshal it as a root element.
        jaxb.createMarshaller().marshal(new JAXBElement<>(new QName("loc"), SourceLocation.class, loc), xml);
        back = jaxb.createUnmarshaller().unmarshal(new StreamSource(new StringReader(xml.toString())), SourceLocation.class).getValue();
        // The parent is written as a child element whose fields appear as attributes.
        assertTrue(xml.toString().contains("<parentLocation startLine=\"1\""));
        assertEquals(loc, back);
        assertEquals(loc.hashCode(), back.hashCode());
        // Changing only the parent's end line must break equality while leaving the hash equal, so
        // equals compares the parent and hashCode does not.
        back.parentLocation.endLine = 8;
        assertNotEquals(loc, back);
        assertEquals("the parent is left out of the hash", loc.hashCode(), back.hashCode());
    }

    /**
     * Builds a location with the given start and end lines and a fixed start offset of 2.
     */
    private static SourceLocation location(int start, int end) {
        SourceLocation l = new SourceLocation();
        l.startLine = start;
        l.startOffset = 2;
        l.endLine = end;
        return l;
    }
}
