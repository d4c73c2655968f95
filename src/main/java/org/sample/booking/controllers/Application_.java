/*
 * Describes the five controller methods of Application for the Juzu request layer and offers typed
 * static helpers that build dispatches to them. Each private Method field bundles a qualified
 * name, a request phase, the declaring class, a reflective lookup of the target method by name and
 * parameter types, and the list of named request parameters. Each public helper passes its
 * arguments to Request.createActionDispatch or createViewDispatch together with the matching
 * Method, so the dispatch it returns is of the phase that method was declared with. DESCRIPTOR
 * gathers all the Method fields into one ControllerDescriptor.
 */
package org.sample.booking.controllers;

public class Application_ {
  private static final java.lang.Class<org.sample.booking.controllers.Application>
      TYPE = org.sample.booking.controllers.Application.class;
  /**
   * The Class array given to safeGetMethod has to match the signature of Application.login, and
   * the single PhaseParameter named "u" is the request parameter that carries its User argument,
   * so keep both in step with the controller's signature.
   */
  private static final juzu.impl.request.Method<juzu.request.Phase.Action>
      loginMethod = new juzu.impl.request.Method<juzu.request.Phase.Action>("Application.login", juzu.request.Phase.ACTION, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "login", new Class[] {org.sample.booking.models.User.class}), java.util.Arrays.asList(new juzu.impl.request.ControlParameter[]    {new juzu.impl.request.PhaseParameter         ("u", org.sample.booking.models.User.class,           juzu.impl.common.Cardinality.SINGLE, null)}));
  
    public static juzu.request.Phase.Action.Dispatch login(org.sample.booking.models.User u) {
      return juzu.impl.request.Request.createActionDispatch(loginMethod, u);
    }
    
  private static final juzu.impl.request.Method<juzu.request.Phase.Action>
      saveUserMethod = new juzu.impl.request.Method<juzu.request.Phase.Action>("Application.saveUser", juzu.request.Phase.ACTION, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "saveUser", new Class[] {org.sample.booking.models.User.class, java.lang.String.class}), java.util.Arrays.asList(new juzu.impl.request.ControlParameter[]    {new juzu.impl.request.PhaseParameter         ("user", org.sample.booking.models.User.class,           juzu.impl.common.Cardinality.SINGLE, null), new juzu.impl.request.PhaseParameter         ("verifyPassword", java.lang.String.class,            juzu.impl.common.Cardinality.SINGLE, null)}));
  
    public static juzu.request.Phase.Action.Dispatch saveUser(org.sample.booking.models.User user, java.lang.String verifyPassword) {
      // Arguments go in an array whose order matches the PhaseParameter list above: user first,
      // then verifyPassword.
      return juzu.impl.request.Request.createActionDispatch(saveUserMethod, new Object[] {user, verifyPassword});
    }
    
  /**
   * Parameterless view methods get an empty Class array and an empty parameter list, so their
   * helpers pass only the Method.
   */
  private static final juzu.impl.request.Method<juzu.request.Phase.View>
      indexMethod = new juzu.impl.request.Method<juzu.request.Phase.View>("Application.index", juzu.request.Phase.VIEW, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "index", new Class[] {}), java.util.Arrays.asList(new juzu.impl.request.ControlParameter[]    {}));
  
    public static juzu.request.Phase.View.Dispatch index(
    ) {
      return juzu.impl.request.Request.createViewDispatch(indexMethod    );
    }
    
  private static final juzu.impl.request.Method<juzu.request.Phase.Action>
      logoutMethod = new juzu.impl.request.Method<juzu.request.Phase.Action>("Application.logout", juzu.request.Phase.ACTION, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "logout", new Class[] {}), java.util.Arrays.asList(new juzu.impl.request.ControlParameter[]    {}));
  
    public static juzu.request.Phase.Action.Dispatch logout(
    ) {
      return juzu.impl.request.Request.createActionDispatch(logoutMethod    );
    }
    
  private static final juzu.impl.request.Method<juzu.request.Phase.View>
      registerMethod = new juzu.impl.request.Method<juzu.request.Phase.View>("Application.register", juzu.request.Phase.VIEW, TYPE, juzu.impl.common.Tools.safeGetMethod(TYPE, "register", new Class[] {}), java.util.Arrays.asList(new juzu.impl.request.ControlParameter[]    {}));
  
    public static juzu.request.Phase.View.Dispatch register(
    ) {
      return juzu.impl.request.Request.createViewDispatch(registerMethod    );
    }
    
  /**
   * Declared after every Method field because static fields initialize in textual order. The list
   * names each of the five methods once, and any new controller method needs its field added here
   * too.
   */
  public static final juzu.impl.plugin.controller.descriptor.ControllerDescriptor
    DESCRIPTOR = new juzu.impl.plugin.controller.descriptor.ControllerDescriptor(TYPE, java.util.Arrays.asList(new juzu.impl.request.Method[]{loginMethod, saveUserMethod, indexMethod, logoutMethod, registerMethod}));
}
