/*
 * Describes the seven controller methods of Hotels for the Juzu request layer and provides static
 * helpers that turn typed arguments into action, view or resource dispatches. Each private Method
 * field records the qualified name, phase and declaring class, a reflective lookup of the method
 * by name and parameter types, and the ordered named parameters, each of single cardinality. A
 * helper hands its Method and arguments to the Request factory for that phase, and the argument
 * order must follow the parameter list. DESCRIPTOR collects every Method field into a
 * ControllerDescriptor and has to stay after them, because static fields initialize in textual
 * order.
 */
package org.sample.booking.controllers;

public class Hotels_ {
  private static final java.lang.Class<org.sample.booking.controllers.Hotels>
      TYPE = org.sample.booking.controllers.Hotels.class;
  /**
   * The four parameters appear in the same order as the Class array passed to safeGetMethod:
   * confirm, id, revise, then booking. The three String parameters are bound by the names given
   * here, and booking is typed as a Booking model object.
   */
  private static final juzu.impl.request.Method<juzu.request.Phase.Action>
      processConfirmBookingMethod = new juzu.impl.request.Method<juzu.request.Phase.Action>("Hotels.processConfirmBooking", juzu.request.Phase.ACTION, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "processConfirmBooking", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class, org.sample.booking.models.Booking.class}), java.util.Arrays.asList(new juzu.impl.request.ControlParameter[]    {new juzu.impl.request.PhaseParameter         ("confirm", java.lang.String.class,           juzu.impl.common.Cardinality.SINGLE, null), new juzu.impl.request.PhaseParameter         ("id", java.lang.String.class,           juzu.impl.common.Cardinality.SINGLE, null), new juzu.impl.request.PhaseParameter         ("revise", java.lang.String.class,           juzu.impl.common.Cardinality.SINGLE, null), new juzu.impl.request.PhaseParameter         ("booking", org.sample.booking.models.Booking.class,           juzu.impl.common.Cardinality.SINGLE, null)}));
  
    public static juzu.request.Phase.Action.Dispatch processConfirmBooking(java.lang.String confirm, java.lang.String id, java.lang.String revise, org.sample.booking.models.Booking booking) {
      // The Object array is matched by position to the four PhaseParameters, so reordering the
      // helper's arguments without reordering the list would bind values to the wrong names.
      return juzu.impl.request.Request.createActionDispatch(processConfirmBookingMethod, new Object[] {confirm, id, revise, booking});
    }
    
  private static final juzu.impl.request.Method<juzu.request.Phase.View>
      showMethod = new juzu.impl.request.Method<juzu.request.Phase.View>("Hotels.show", juzu.request.Phase.VIEW, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "show", new Class[] {java.lang.String.class}), java.util.Arrays.asList(new juzu.impl.request.ControlParameter[]    {new juzu.impl.request.PhaseParameter         ("id", java.lang.String.class,           juzu.impl.common.Cardinality.SINGLE, null)}));
  
    public static juzu.request.Phase.View.Dispatch show(java.lang.String id) {
      // A single argument is passed directly rather than wrapped in an array, matching the one
      // "id" parameter.
      return juzu.impl.request.Request.createViewDispatch(showMethod, id);
    }
    
  /**
   * book and confirmBooking share one signature, an id String and a Booking, but they are separate
   * view methods with their own names and reflective lookups.
   */
  private static final juzu.impl.request.Method<juzu.request.Phase.View>
      bookMethod = new juzu.impl.request.Method<juzu.request.Phase.View>("Hotels.book", juzu.request.Phase.VIEW, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "book", new Class[] {java.lang.String.class, org.sample.booking.models.Booking.class}), java.util.Arrays.asList(new juzu.impl.request.ControlParameter[]    {new juzu.impl.request.PhaseParameter         ("id", java.lang.String.class,           juzu.impl.common.Cardinality.SINGLE, null), new juzu.impl.request.PhaseParameter         ("booking", org.sample.booking.models.Booking.class,           juzu.impl.common.Cardinality.SINGLE, null)}));
  
    public static juzu.request.Phase.View.Dispatch book(java.lang.String id, org.sample.booking.models.Booking booking) {
      return juzu.impl.request.Request.createViewDispatch(bookMethod, new Object[] {id, booking});
    }
    
  /**
   * This is an action, not a view, so cancelBooking goes through createActionDispatch even though,
   * like show, it takes only an id.
   */
  private static final juzu.impl.request.Method<juzu.request.Phase.Action>
      cancelBookingMethod = new juzu.impl.request.Method<juzu.request.Phase.Action>("Hotels.cancelBooking", juzu.request.Phase.ACTION, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "cancelBooking", new Class[] {java.lang.String.class}), java.util.Arrays.asList(new juzu.impl.request.ControlParameter[]    {new juzu.impl.request.PhaseParameter         ("id", java.lang.String.class,           juzu.impl.common.Cardinality.SINGLE, null)}));
  
    public static juzu.request.Phase.Action.Dispatch cancelBooking(java.lang.String id) {
      return juzu.impl.request.Request.createActionDispatch(cancelBookingMethod, id);
    }
    
  private static final juzu.impl.request.Method<juzu.request.Phase.View>
      confirmBookingMethod = new juzu.impl.request.Method<juzu.request.Phase.View>("Hotels.confirmBooking", juzu.request.Phase.VIEW, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "confirmBooking", new Class[] {java.lang.String.class, org.sample.booking.models.Booking.class}), java.util.Arrays.asList(new juzu.impl.request.ControlParameter[]    {new juzu.impl.request.PhaseParameter         ("id", java.lang.String.class,           juzu.impl.common.Cardinality.SINGLE, null), new juzu.impl.request.PhaseParameter         ("booking", org.sample.booking.models.Booking.class,           juzu.impl.common.Cardinality.SINGLE, null)}));
  
    public static juzu.request.Phase.View.Dispatch confirmBooking(java.lang.String id, org.sample.booking.models.Booking booking) {
      return juzu.impl.request.Request.createViewDispatch(confirmBookingMethod, new Object[] {id, booking});
    }
    
  /**
   * settings is a parameterless view, declared with an empty Class array and an empty parameter
   * list.
   */
  private static final juzu.impl.request.Method<juzu.request.Phase.View>
      settingsMethod = new juzu.impl.request.Method<juzu.request.Phase.View>("Hotels.settings", juzu.request.Phase.VIEW, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "settings", new Class[] {}), java.util.Arrays.asList(new juzu.impl.request.ControlParameter[]    {}));
  
    public static juzu.request.Phase.View.Dispatch settings(
    ) {
      return juzu.impl.request.Request.createViewDispatch(settingsMethod    );
    }
    
  /**
   * The only resource-phase method here, dispatched through createResourceDispatch. search, size
   * and page are all declared as String, so list receives them as text, page number and size
   * included.
   */
  private static final juzu.impl.request.Method<juzu.request.Phase.Resource>
      listMethod = new juzu.impl.request.Method<juzu.request.Phase.Resource>("Hotels.list", juzu.request.Phase.RESOURCE, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "list", new Class[] {java.lang.String.class, java.lang.String.class, java.lang.String.class}), java.util.Arrays.asList(new juzu.impl.request.ControlParameter[]    {new juzu.impl.request.PhaseParameter         ("search", java.lang.String.class,           juzu.impl.common.Cardinality.SINGLE, null), new juzu.impl.request.PhaseParameter         ("size", java.lang.String.class,           juzu.impl.common.Cardinality.SINGLE, null), new juzu.impl.request.PhaseParameter         ("page", java.lang.String.class,           juzu.impl.common.Cardinality.SINGLE, null)}));
  
    public static juzu.request.Phase.Resource.Dispatch list(java.lang.String search, java.lang.String size, java.lang.String page) {
      return juzu.impl.request.Request.createResourceDispatch(listMethod, new Object[] {search, size, page});
    }
    
  /**
   * The array names each of the seven Method fields once, in declaration order.
   */
  public static final juzu.impl.plugin.controller.descriptor.ControllerDescriptor
    DESCRIPTOR = new juzu.impl.plugin.controller.descriptor.ControllerDescriptor(TYPE, java.util.Arrays.asList(new juzu.impl.request.Method[]{processConfirmBookingMethod, showMethod, bookMethod, cancelBookingMethod, confirmBookingMethod, settingsMethod, listMethod}));
}
