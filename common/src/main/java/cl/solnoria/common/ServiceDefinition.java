/*
 * Serializable record for one service, keyed by a numeric id through Definition and carrying the
 * pgm, host, uid and pwd strings. ServiceFileHandler fills it field by field while parsing, and
 * the five-argument constructor sets everything at once.
 */
package cl.solnoria.common;

import java.io.Serializable;

/**
 * Definição de um serviço
 */
public class ServiceDefinition implements Definition, Serializable {

    int id;
    String pgm;
    String host;
    String uid;
    String pwd; 

    /**
     * Leaves every string null, and ServiceFileHandler relies on this so that each text field
     * starts empty.
     */
    public ServiceDefinition() {
        
    }

    public ServiceDefinition(int id, String pgm, String host, String uid, String pwd) {
        this.id = id;
        this.pgm = pgm;
        this.host = host;
        this.uid = uid;
        this.pwd = pwd;
    }
    public String getHost() {
        return host;
    }
    public int getId() {
        return id;
    }
    public String getPgm() {
        return pgm;
    }
    public String getPwd() {
        return pwd;
    }
    public String getUid() {
        return uid;
    }
    public void setHost(String value) {
        this.host = value;
    }
    public void setId(int value) {
        this.id = value;
    }
    public void setPgm(String value) {
        this.pgm = value;
    }
    public void setPwd(String value) {
        this.pwd = value;
    }
    public void setUid(String value) {
        this.uid = value;
    }
     /**
      * Prints one labelled line per field, each ending in a newline; strings that were never set
      * print as null.
      */
     public String toString() {
        StringBuffer sb = new StringBuffer();
        sb.append("Definición de servicio").append("\n");
        sb.append("ID: ").append(this.id).append("\n");
        sb.append("program: ").append(this.pgm).append("\n");
        sb.append("host: ").append(this.host).append("\n");
        sb.append("uid: ").append(this.uid).append("\n");
        sb.append("pwd: ").append(this.pwd).append("\n");
        return sb.toString();
     }
}
