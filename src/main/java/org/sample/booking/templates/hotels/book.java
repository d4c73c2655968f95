/*
 * Binds the hotels/book.gtmpl Groovy template to a typed class whose Builder sets the hotel and
 * booking template parameters by name.
 */
package org.sample.booking.templates.hotels;

public class book extends juzu.template.Template {
  @javax.inject.Inject
  public book(juzu.impl.plugin.template.TemplatePlugin templatePlugin) {
    super(templatePlugin, "/org/sample/booking/templates/hotels/book.gtmpl");
  }
  
  /**
   * Uses the same template path as the constructor, so the two strings have to stay identical.
   */
  public static final juzu.impl.plugin.template.metadata.TemplateDescriptor DESCRIPTOR = new juzu.impl.plugin.template.metadata.TemplateDescriptor("/org/sample/booking/templates/hotels/book.gtmpl", -4045649735378821801L, org.sample.booking.templates.hotels.book.class, juzu.impl.template.spi.juzu.dialect.gtmpl.GroovyTemplateStub.class);
  
  @java.lang.Override
  public org.sample.booking.templates.hotels.book.Builder builder() {
    return new Builder();
  }
  
  @java.lang.Override
  public org.sample.booking.templates.hotels.book.Builder with() {
    return (Builder)super.with();
  }
  
  public class Builder extends juzu.template.Template.Builder {
    public Builder() {
      // Builder is an inner class of Template, so its superclass constructor needs an enclosing
      // instance, which the qualified book.this.super() call supplies.
      book.this.super();
    }
    
    /**
     * Each setter stores its value under a fixed key, "hotel" here, and returns this so that calls
     * can chain.
     */
    public org.sample.booking.templates.hotels.book.Builder hotel(java.lang.Object hotel) {
      set("hotel", hotel);
      return this;
    }
    
    public org.sample.booking.templates.hotels.book.Builder booking(java.lang.Object booking) {
      set("booking", booking);
      return this;
    }
  }
}
