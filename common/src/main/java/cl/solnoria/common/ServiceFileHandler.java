/*
 * Turns a service-definition XML document, read through SAX callbacks, into a collection of
 * ServiceDefinition objects. startDocument creates the result list. Each service start tag creates
 * a new definition and reads its id attribute, and each service end tag adds that definition to
 * the list, which get returns. In between, startElement records the open child element in tag and
 * sets status to inside text. characters then appends the text to the matching field, and
 * endElement changes status so that text after a closing tag is dropped. The normalizeAndPrint
 * methods escape characters for XML output and are not called by the parsing callbacks.
 */
package cl.solnoria.common;

import java.util.ArrayList;
import java.util.Collection;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Parsea o XML de definições de serviço
 */
public class ServiceFileHandler extends DefaultHandler {

	private ServiceDefinition serviceDefinition;
        private Collection definitions;
        /**
         * Both tag and status are static, so every instance of this handler shares them, even
         * though the instance methods write them through this.
         */
        private static int tag;
        private static int status;
        private int fElementDepth;
        private static final int TAG_IGNORE = -1;
        private static final int TAG_ID = 1;
        private static final int TAG_PGM = 2;
        private static final int TAG_HOST = 3;
        private static final int TAG_UID =  4;
        private static final int TAG_PWD = 5;
        private static final int S_START_CDATA = 1;
        private static final int S_END_CDATA = 2;

	public ServiceFileHandler() {

	}

        public void startDocument() throws SAXException {
          this.definitions = new ArrayList();
        }
    public void endDocument() throws SAXException {     }
    public void startElement(String uri, String local, String raw, Attributes attrs) throws SAXException
    {
        // Any start tag turns text collection back on; only the tag chosen below decides which
        // field that text goes to.
        status = S_START_CDATA;
        if("service".equals(raw))
        {
            // neste momento tenho informação sobre um serviço
            this.serviceDefinition = new ServiceDefinition();
            // TAG_ID has no case in characters, so text placed directly inside service, such as
            // whitespace before pgm, is ignored.
            this.tag = TAG_ID;
            // The id attribute is looked up with an empty namespace URI; a missing or non-numeric
            // value makes the Integer constructor throw NumberFormatException, which propagates
            // out of this callback.
            this.serviceDefinition.setId(new Integer(attrs.getValue("","id")).intValue());
        }
        else if("pgm".equals(raw))
        {
          this.tag = TAG_PGM;
        }
        else if ("host".equals(raw))
        {
          this.tag = TAG_HOST;
        }
        else if ("uid".equals(raw))
        {
          this.tag = TAG_UID;
        }
        else if ("pwd".equals(raw))
        {
          this.tag = TAG_PWD;
        } else {
          this.tag = TAG_IGNORE;
        }
        fElementDepth++;
    }

    public void endElement(String uri, String local, String raw) throws SAXException {
        // Once any element closes, text is ignored until the next start tag, so whitespace between
        // </pgm> and <host> never reaches a field.
        status = S_END_CDATA;
        if ("service".equals(raw))
          // fim da definição de um serviço
        {
          // Adds the definition that was built since the matching service start tag.
          definitions.add(this.serviceDefinition);
        }
        fElementDepth --;
    }

    public void characters(char ch[], int start, int length) throws SAXException {
        StringBuffer cdata = new StringBuffer();
        // Text is stored as the parser gives it: "a&amp;b" in the file is "a&b".
        cdata.append(ch, start, length);
        // Example: for <host>a&amp;b</host> the parser may deliver "a" and then "&b"; both calls
        // fall under TAG_HOST, and unir joins them into "a&b".
        if(this.status == S_START_CDATA) {
          switch(this.tag) {
            case TAG_IGNORE:
              break;
            case TAG_PGM:
              this.serviceDefinition.setPgm(unir(this.serviceDefinition.getPgm(), cdata));
                 break;
                case TAG_HOST:
                     this.serviceDefinition.setHost(unir(this.serviceDefinition.getHost(), cdata));
                     break;
                case TAG_UID:
                     this.serviceDefinition.setUid(unir(this.serviceDefinition.getUid(), cdata));
                     break;
                case TAG_PWD:
                    this.serviceDefinition.setPwd(unir(this.serviceDefinition.getPwd(), cdata));
                    break;
          }
        }
    }

    /**
     * The parser may give an element's text in several calls, as around an entity reference:
     * each call adds to the text already kept.
     */
    private static String unir(String valor, StringBuffer cdata) {
        return null == valor ? cdata.toString() : valor + cdata;
    }

    public void startEntity(String name) throws SAXException
    {
        System.out.println(name);
    }

	/**
	 * Returns null if called before parsing starts, because the list is created only in
	 * startDocument; a new parse replaces the list.
	 */
	public Collection get() {
                return this.definitions;
	}

  protected void normalizeAndPrint(String s, boolean isAttValue) {
      int len = (s != null) ? s.length() : 0;
      for (int i = 0; i < len; i++) {
          char c = s.charAt(i);
          normalizeAndPrint(c, isAttValue);
      }
  }

    /**
     * Escapes length characters of ch starting at offset and joins the results in order.
     */
    protected String normalizeAndPrint(char ch[], int offset, int length, boolean isAttValue) {
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < length; i++) {
            result.append(normalizeAndPrint(ch[offset + i], isAttValue));
        }
        return result.toString();
    }
    /**
     * Double quote is escaped only in attribute values.
     */
    protected String normalizeAndPrint(char c, boolean isAttValue) {
        String result = null;
        // A tab is returned as is outside an attribute and becomes "&#x9;" inside one, while \r
        // and \n are always escaped by their own cases.
        switch (c) {
        case '<':
            result = "&lt;";
            break;
        case '>':
            result = "&gt;";
            break;
        case '&':
            result = "&amp;";
            break;
        case '"':
            if (isAttValue) {
                result = "&quot;";
                break;
            }
            result = "\"";
            break;
        case '\r':
            result = "&#xD;";
            break;
        case '\n':
            result = "&#xA;";
            break;
        default:
            // Control characters become uppercase hex without padding: 0x1B gives "&#x1B;" and
            // 0x07 gives "&#x7;".
            if ((c >= 0x01 && c <= 0x1F && c != 0x09 && c != 0x0A) || (c >= 0x7F && c <= 0x9F) || c == 0x2028
                    || (isAttValue && (c == 0x09 || c == 0x0A))) {
                result = "&#x";
                result += Integer.toHexString(c).toUpperCase();
                result += ";";
            } else {
                result = new Character(c).toString();
            }
            break;
        }
        return result;
    }

}
