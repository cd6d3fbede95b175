/*
 * Builds typed XML writers. create either asks a TXWSerializer's own writer for the element, or
 * opens a new Document on the serializer with a root ContainerElement cast to the requested
 * interface. getTagName picks the root's qualified name from the interface's @XmlElement, and
 * falls back to its decapitalised simple class name and to the package's @XmlNamespace.
 */
package com.sun.xml.txw2;

import com.sun.xml.txw2.annotation.XmlElement;
import com.sun.xml.txw2.annotation.XmlNamespace;
import com.sun.xml.txw2.output.TXWSerializer;
import com.sun.xml.txw2.output.XmlSerializer;

import javax.xml.namespace.QName;

public abstract class TXW {
   public static <T extends TypedXmlWriter> T create(Class<T> c, XmlSerializer out) {
      if (out instanceof TXWSerializer) {
         return ((TXWSerializer)out).txw._element(c);
      }
      Document document = new Document(out);
      QName tagName = getTagName(c);
      return new ContainerElement(document, null, tagName.getNamespaceURI(), tagName.getLocalPart())._cast(c);
   }

   public static QName getTagName(Class<?> c) {
      String name;
      String ns;
      XmlElement e = c.getAnnotation(XmlElement.class);
      if (e != null) {
         name = e.value();
         ns = e.ns();
      } else {
         name = "";
         ns = "##default";
      }

      // An annotation with an empty value counts as no name, so the class name is used.
      if (name.length() == 0) {
         name = c.getName();
         // The package is dropped: "com.x.FooBar" becomes "FooBar" and then "fooBar".
         int idx = name.lastIndexOf('.');
         if (idx >= 0) {
            name = name.substring(idx + 1);
         }

         name = Character.toLowerCase(name.charAt(0)) + name.substring(1);
      }

      // The marker "##default" means the class gave no namespace, so the package's @XmlNamespace
      // is tried next.
      if (ns.equals("##default")) {
         Package p = c.getPackage();
         if (p != null) {
            XmlNamespace xns = p.getAnnotation(XmlNamespace.class);
            if (xns != null) {
               ns = xns.value();
            }
         }
      }

      // If neither the class nor its package gives a namespace, the name ends up in no namespace.
      if (ns.equals("##default")) {
         ns = "";
      }

      return new QName(ns, name);
   }

   public static <T extends TypedXmlWriter> T create(QName tagName, Class<T> c, XmlSerializer out) {
      if (out instanceof TXWSerializer) {
         return ((TXWSerializer)out).txw._element(tagName, c);
      }
      // Unlike the other create, this uses the caller's tagName as given and never reads the class
      // annotations.
      return new ContainerElement(new Document(out), null, tagName.getNamespaceURI(), tagName.getLocalPart())._cast(c);
   }
}
