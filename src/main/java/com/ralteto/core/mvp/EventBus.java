/*
 * Delivers events to registered subscribers by reflection. post walks every registered subscriber
 * and invokes, with the event, each of its public methods that is annotated with
 * MediatorEventHandler and whose parameter types include the event's exact runtime class. Each
 * subscriber class's annotated methods are looked up once and then reused from handlerCache. The
 * private constructor leaves the static instance as the only bus.
 */
package com.ralteto.core.mvp;

import com.ralteto.core.mvp.event.Event;
import com.ralteto.core.mvp.annotation.MediatorEventHandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventBus {
    /**
     * Maps a subscriber's Class to the list of its annotated public methods. getHandlerMethods
     * fills it lazily, and it is never cleared.
     */
    private Map handlerCache;
    /**
     * An ordered list that allows duplicates: a subscriber registered twice receives each event
     * twice, and one unregister removes only one copy.
     */
    private Collection subscribers;
    public static final EventBus instance = new EventBus();

    private EventBus(){
        handlerCache = new HashMap();
        subscribers = new ArrayList();
    }

    private List findMatchingHandlers( Subscriber subscriber, Event event){
        List matchingHandlers = new ArrayList();

        List<Method> handlers = (List<Method>) getHandlerMethods(subscriber);
        for (Method handler : handlers ) {
            //Found a method annotated with @MediatorEventHandler
            if( handler.getAnnotation( MediatorEventHandler.class)!=null){
                // Now check if the parameter of the method matches
                Class[] paramTypes = handler.getParameterTypes();
                List paramsAsList = Arrays.asList(paramTypes);
                // Matching is by exact class, so a handler whose parameter is Event or another
                // supertype of the event's class is not chosen.
                if(paramsAsList.contains(event.getClass()))
                    matchingHandlers.add(handler);
            }
        }

        return matchingHandlers;
    }

    private List getHandlerMethods(Subscriber subscriber) {
        List handlerMethods = (List) handlerCache.get( subscriber.getClass() );

        if(handlerMethods==null){
            handlerMethods = new ArrayList();
            // getMethods returns public methods, including inherited ones, so annotated superclass
            // methods count and non-public methods are never found.
            for( Method subscriberMethod : subscriber.getClass().getMethods() ){
               if( subscriberMethod.getAnnotation( MediatorEventHandler.class)!=null)
                   handlerMethods.add(subscriberMethod);
            }
            handlerCache.put( subscriber.getClass() , handlerMethods);
        }

        return handlerMethods;
    }

    public void post(Event evt) {
        //For each subscriber, call all matching event handlers
        for (Object subscriber  : subscribers) {
            List handlers = findMatchingHandlers((Subscriber) subscriber, evt );
            for (Object handler : handlers)
            {
                try {
                    ((Method) handler).invoke(subscriber, evt);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e) {
                    throw new RuntimeException(e);
                }
            }
        }
    }

    public void register(Subscriber subscriber){
        subscribers.add( subscriber);
    }

    public void unregister( Subscriber subscriber){
        subscribers.remove( subscriber);
    }
}
