/** Test documents written in one namespace. */
@XmlNamespace("urn:app")
package app.xml;

import com.sun.xml.txw2.annotation.XmlNamespace;
