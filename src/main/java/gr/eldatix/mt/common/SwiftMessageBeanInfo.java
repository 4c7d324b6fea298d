package gr.eldatix.mt.common;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * Gives the JavaBeans Introspector an explicit description of SwiftMessage in place of plain
 * reflection on that class. The Introspector finds this class by its name, so it must stay named
 * SwiftMessageBeanInfo and stay in SwiftMessage's package. Every builder below sends its failures
 * to handleException, which does nothing, and then returns null rather than throwing. A renamed or
 * retyped accessor in SwiftMessage therefore shows up only as a null descriptor or a missing
 * accessor, never as an error. Nothing is cached here, so each call reflects on the class again.
 */
public class SwiftMessageBeanInfo extends SimpleBeanInfo {

	/**
	 * Property descriptor for property ack108
	 */
	public PropertyDescriptor ack108PropertyDescriptor() {
		// Builds the read/write String property ack108. Lookup falls back in three steps: the
		// exact signature, then a search by name and argument count, then the convention-based
		// constructor. If all three fail, null is returned. Every property builder below follows
		// the same shape.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					// An empty type array selects the no-argument getAck108.
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getAck108", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					// handleException only swallows the failure, so control goes straight on to
					// the arity search.
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getAck108", 0);
				}
				Method aSetMethod = null;
				try {
					// The setter is matched on a String parameter. The getter therefore has to
					// return String, because PropertyDescriptor rejects a getter and setter whose
					// types disagree.
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setAck108", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					// The arity search takes any public one-argument setAck108, whatever its
					// parameter type. Whatever it finds must still agree with the getter's return
					// type when the descriptor is built.
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setAck108", 1);
				}
				// Either Method may be null here if both its lookups failed. A null setter gives a
				// read-only property and a null getter a write-only one. A type mismatch between
				// the two throws an IntrospectionException into the catch below.
				aDescriptor = new PropertyDescriptor("ack108", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				// The constructor below finds the accessors by name alone (isAck108 or getAck108,
				// plus setAck108). It needs both to exist publicly.
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("ack108", getBeanClass());
			}
		} catch (Throwable exception) {
			// This is reached only when the convention constructor also throws. aDescriptor stays
			// null, and getPropertyDescriptors puts that null into its array unfiltered.
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property ack177
	 */
	public PropertyDescriptor ack177PropertyDescriptor() {
		// Read/write String property ack177, built in the same three steps as ack108. getAck177
		// and setAck177(String) must both be public with matching types for the first attempt to
		// succeed.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getAck177", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getAck177", 0);
				}
				Method aSetMethod = null;
				try {
					// A String setter implies a String getter. If SwiftMessage changes either
					// type, the pair is rejected and only the name-based fallback is left.
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setAck177", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setAck177", 1);
				}
				aDescriptor = new PropertyDescriptor("ack177", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("ack177", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property ack405
	 */
	public PropertyDescriptor ack405PropertyDescriptor() {
		// Read/write String property ack405. The accessor names are plain string literals, so
		// renaming getAck405 or setAck405 in SwiftMessage must be repeated here and in the method
		// builders further down.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getAck405", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getAck405", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setAck405", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setAck405", 1);
				}
				aDescriptor = new PropertyDescriptor("ack405", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("ack405", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property ack451
	 */
	public PropertyDescriptor ack451PropertyDescriptor() {
		// Read/write String property ack451. If neither the explicit lookups nor the convention
		// constructor succeed, null is returned and appears as a null element in the property
		// array.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getAck451", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getAck451", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setAck451", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setAck451", 1);
				}
				aDescriptor = new PropertyDescriptor("ack451", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("ack451", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property ackApplid
	 */
	public PropertyDescriptor ackApplidPropertyDescriptor() {
		// Read/write String property ackApplid. Method names are matched case-sensitively, so the
		// literal must match SwiftMessage exactly as written.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getAckApplid", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getAckApplid", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setAckApplid", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setAckApplid", 1);
				}
				aDescriptor = new PropertyDescriptor("ackApplid", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("ackApplid", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property ackLTaddrBlk1
	 */
	public PropertyDescriptor ackLTaddrBlk1PropertyDescriptor() {
		// Read/write String property ackLTaddrBlk1. The property name given to PropertyDescriptor
		// must agree with the accessor names. The convention fallback derives getAckLTaddrBlk1 and
		// setAckLTaddrBlk1 from it by capitalising the first letter.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getAckLTaddrBlk1", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getAckLTaddrBlk1", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setAckLTaddrBlk1", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setAckLTaddrBlk1", 1);
				}
				aDescriptor = new PropertyDescriptor("ackLTaddrBlk1", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("ackLTaddrBlk1", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property ackOsn
	 */
	public PropertyDescriptor ackOsnPropertyDescriptor() {
		// Read/write String property ackOsn, built with the same lookup and fallback order as the
		// other ack properties.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getAckOsn", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getAckOsn", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setAckOsn", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setAckOsn", 1);
				}
				aDescriptor = new PropertyDescriptor("ackOsn", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("ackOsn", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property ackServid
	 */
	public PropertyDescriptor ackServidPropertyDescriptor() {
		// Read/write String property ackServid. Its getter and setter must agree on String for the
		// exact-signature attempt to produce a descriptor.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getAckServid", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getAckServid", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setAckServid", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setAckServid", 1);
				}
				aDescriptor = new PropertyDescriptor("ackServid", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("ackServid", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property ackSesno
	 */
	public PropertyDescriptor ackSesnoPropertyDescriptor() {
		// Read/write String property ackSesno, the last of the nine ack properties listed in
		// getPropertyDescriptors.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getAckSesno", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getAckSesno", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setAckSesno", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setAckSesno", 1);
				}
				aDescriptor = new PropertyDescriptor("ackSesno", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("ackSesno", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property argApplid
	 */
	public PropertyDescriptor argApplidPropertyDescriptor() {
		// Read/write String property argApplid, the first of the seventeen arg properties. All of
		// them are String-typed and built the same way.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getArgApplid", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getArgApplid", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setArgApplid", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setArgApplid", 1);
				}
				aDescriptor = new PropertyDescriptor("argApplid", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("argApplid", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property argDelMon
	 */
	public PropertyDescriptor argDelMonPropertyDescriptor() {
		// Read/write String property argDelMon. A failed build returns null rather than an
		// exception.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getArgDelMon", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getArgDelMon", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setArgDelMon", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setArgDelMon", 1);
				}
				aDescriptor = new PropertyDescriptor("argDelMon", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("argDelMon", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property argIndate
	 */
	public PropertyDescriptor argIndatePropertyDescriptor() {
		// Read/write String property argIndate. The value is exposed as a String; nothing here
		// parses or checks it.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getArgIndate", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getArgIndate", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setArgIndate", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setArgIndate", 1);
				}
				aDescriptor = new PropertyDescriptor("argIndate", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("argIndate", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property argInoutind
	 */
	public PropertyDescriptor argInoutindPropertyDescriptor() {
		// Read/write String property argInoutind, resolved through getArgInoutind and
		// setArgInoutind(String).
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getArgInoutind", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getArgInoutind", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setArgInoutind", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setArgInoutind", 1);
				}
				aDescriptor = new PropertyDescriptor("argInoutind", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("argInoutind", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property argIntime
	 */
	public PropertyDescriptor argIntimePropertyDescriptor() {
		// Read/write String property argIntime. Like argIndate, it is carried as a plain String.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getArgIntime", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getArgIntime", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setArgIntime", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setArgIntime", 1);
				}
				aDescriptor = new PropertyDescriptor("argIntime", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("argIntime", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property argIsn
	 */
	public PropertyDescriptor argIsnPropertyDescriptor() {
		// Read/write String property argIsn. The same three-step lookup applies. Null is returned
		// when nothing matches.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getArgIsn", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getArgIsn", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setArgIsn", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setArgIsn", 1);
				}
				aDescriptor = new PropertyDescriptor("argIsn", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("argIsn", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property argLTaddrBlk1
	 */
	public PropertyDescriptor argLTaddrBlk1PropertyDescriptor() {
		// Read/write String property argLTaddrBlk1. It has a separate accessor pair from
		// ackLTaddrBlk1 and argLTaddrBlk2, so each name must be kept distinct.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getArgLTaddrBlk1", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getArgLTaddrBlk1", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setArgLTaddrBlk1", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setArgLTaddrBlk1", 1);
				}
				aDescriptor = new PropertyDescriptor("argLTaddrBlk1", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("argLTaddrBlk1", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property argLTaddrBlk2
	 */
	public PropertyDescriptor argLTaddrBlk2PropertyDescriptor() {
		// Read/write String property argLTaddrBlk2. It is the second of the two arg address
		// properties and is built independently of argLTaddrBlk1.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getArgLTaddrBlk2", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getArgLTaddrBlk2", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setArgLTaddrBlk2", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setArgLTaddrBlk2", 1);
				}
				aDescriptor = new PropertyDescriptor("argLTaddrBlk2", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("argLTaddrBlk2", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property argMsgprior
	 */
	public PropertyDescriptor argMsgpriorPropertyDescriptor() {
		// Read/write String property argMsgprior, resolved through getArgMsgprior and
		// setArgMsgprior(String).
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getArgMsgprior", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getArgMsgprior", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setArgMsgprior", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setArgMsgprior", 1);
				}
				aDescriptor = new PropertyDescriptor("argMsgprior", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("argMsgprior", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property argMsgtype
	 */
	public PropertyDescriptor argMsgtypePropertyDescriptor() {
		// Read/write String property argMsgtype. A type mismatch between getter and setter sends
		// it to the convention fallback.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getArgMsgtype", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getArgMsgtype", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setArgMsgtype", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setArgMsgtype", 1);
				}
				aDescriptor = new PropertyDescriptor("argMsgtype", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("argMsgtype", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property argObsPer
	 */
	public PropertyDescriptor argObsPerPropertyDescriptor() {
		// Read/write String property argObsPer. The mixed case in the name must match
		// SwiftMessage's accessors exactly.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getArgObsPer", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getArgObsPer", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setArgObsPer", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setArgObsPer", 1);
				}
				aDescriptor = new PropertyDescriptor("argObsPer", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("argObsPer", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property argOsn
	 */
	public PropertyDescriptor argOsnPropertyDescriptor() {
		// Read/write String property argOsn, separate from ackOsn even though the suffix is
		// shared.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getArgOsn", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getArgOsn", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setArgOsn", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setArgOsn", 1);
				}
				aDescriptor = new PropertyDescriptor("argOsn", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("argOsn", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property argOutdate
	 */
	public PropertyDescriptor argOutdatePropertyDescriptor() {
		// Read/write String property argOutdate, the outgoing counterpart listed beside argIndate.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getArgOutdate", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getArgOutdate", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setArgOutdate", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setArgOutdate", 1);
				}
				aDescriptor = new PropertyDescriptor("argOutdate", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("argOutdate", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property argOuttime
	 */
	public PropertyDescriptor argOuttimePropertyDescriptor() {
		// Read/write String property argOuttime, the outgoing counterpart listed beside argIntime.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getArgOuttime", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getArgOuttime", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setArgOuttime", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setArgOuttime", 1);
				}
				aDescriptor = new PropertyDescriptor("argOuttime", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("argOuttime", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property argServid
	 */
	public PropertyDescriptor argServidPropertyDescriptor() {
		// Read/write String property argServid, separate from ackServid.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getArgServid", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getArgServid", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setArgServid", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setArgServid", 1);
				}
				aDescriptor = new PropertyDescriptor("argServid", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("argServid", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property argSesno
	 */
	public PropertyDescriptor argSesnoPropertyDescriptor() {
		// Read/write String property argSesno, separate from ackSesno and argSsesno.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getArgSesno", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getArgSesno", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setArgSesno", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setArgSesno", 1);
				}
				aDescriptor = new PropertyDescriptor("argSesno", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("argSesno", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property argSsesno
	 */
	public PropertyDescriptor argSsesnoPropertyDescriptor() {
		// Read/write String property argSsesno, the last of the seventeen arg properties. Note the
		// doubled s, which must match the accessors as spelled.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getArgSsesno", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getArgSsesno", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.lang.String.class };
					aSetMethod = getBeanClass().getMethod("setArgSsesno", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setArgSsesno", 1);
				}
				aDescriptor = new PropertyDescriptor("argSsesno", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("argSsesno", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property block1
	 */
	public PropertyDescriptor block1PropertyDescriptor() {
		// Read/write property block1, typed java.util.Vector rather than String. getBlock1 has to
		// return Vector for the pair to be accepted.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getBlock1", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getBlock1", 0);
				}
				Method aSetMethod = null;
				try {
					// Class lookup is exact. A setter declared with List or Collection would miss
					// here and be found only by the arity search, which ignores the parameter
					// type.
					Class[] aSetMethodParameterTypes = { java.util.Vector.class };
					aSetMethod = getBeanClass().getMethod("setBlock1", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setBlock1", 1);
				}
				aDescriptor = new PropertyDescriptor("block1", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("block1", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property block2
	 */
	public PropertyDescriptor block2PropertyDescriptor() {
		// Read/write Vector property block2, built the same way as block1.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getBlock2", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getBlock2", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.util.Vector.class };
					aSetMethod = getBeanClass().getMethod("setBlock2", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setBlock2", 1);
				}
				aDescriptor = new PropertyDescriptor("block2", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("block2", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property block3
	 */
	public PropertyDescriptor block3PropertyDescriptor() {
		// Read/write Vector property block3. A null return means none of the three lookup steps
		// succeeded.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getBlock3", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getBlock3", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.util.Vector.class };
					aSetMethod = getBeanClass().getMethod("setBlock3", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setBlock3", 1);
				}
				aDescriptor = new PropertyDescriptor("block3", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("block3", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property block4
	 */
	public PropertyDescriptor block4PropertyDescriptor() {
		// Read/write Vector property block4, with the same Vector typing rule as block1.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getBlock4", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getBlock4", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.util.Vector.class };
					aSetMethod = getBeanClass().getMethod("setBlock4", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setBlock4", 1);
				}
				aDescriptor = new PropertyDescriptor("block4", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("block4", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property block5
	 */
	public PropertyDescriptor block5PropertyDescriptor() {
		// Read/write Vector property block5, the last of the five block properties.
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getBlock5", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getBlock5", 0);
				}
				Method aSetMethod = null;
				try {
					Class[] aSetMethodParameterTypes = { java.util.Vector.class };
					aSetMethod = getBeanClass().getMethod("setBlock5", aSetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aSetMethod = findMethod(getBeanClass(), "setBlock5", 1);
				}
				aDescriptor = new PropertyDescriptor("block5", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("block5", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method clear
	 */
	public MethodDescriptor clearMethodDescriptor() {
		// Descriptor for the public no-argument clear. If the constructor with parameter
		// descriptors throws, the plain constructor is tried. If that also throws, the outer catch
		// returns null.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("clear", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "clear", 0);
			}
			try {
				// Zero entries, matching the zero parameters of clear.
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				// This is the second chance, without parameter metadata. A null aMethod from a
				// failed lookup ends up here and then in the outer catch.
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method displayMessage
	 */
	public MethodDescriptor displayMessageMethodDescriptor() {
		// Descriptor for the public no-argument displayMessage. It is built the same way as clear
		// and is null on failure.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("displayMessage", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "displayMessage", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Scans for a particular method in a class and returns a reference to that method
	 * @param aClass Class to scan.
	 * @param methodName Simple name of the method for which to scan.
	 * @param noOfArguments Number of arguments to the method.
	 * @return A Method object describing the indicated method, or null if not found.
	 */
	public static Method findMethod(Class aClass, String methodName, int noOfArguments) {
		try {
			// getMethods lists only public methods, inherited ones included. So this search never
			// reaches a method that getMethod missed for lack of visibility. It helps only when a
			// public method of that name exists with other parameter types.
			Method[] methods = aClass.getMethods();
			for (int i = 0; i < methods.length; i++) {
				Method method = methods[i];
				// Matching uses name and parameter count alone, not parameter types. Example: with
				// count 1, getTag(String) qualifies and getTag(String, int) is skipped, because
				// its count is 2.
				if ((method.getParameterTypes().length == noOfArguments) && (method.getName().equals(methodName))) {
					return method;
				}
			}
		} catch (Throwable exception) {}
		// Null means no public method with this name and count was found, or that the scan threw,
		// for example on a null class.
		return null;
	}

	/**
	 * Method descriptor for method getAck108
	 */
	public MethodDescriptor getAck108MethodDescriptor() {
		// Descriptor for getAck108 as a plain method. This name also appears in
		// ack108PropertyDescriptor, so a rename must be made in both places.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getAck108", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getAck108", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getAck177
	 */
	public MethodDescriptor getAck177MethodDescriptor() {
		// Descriptor for getAck177, the read method also used by ack177PropertyDescriptor.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getAck177", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getAck177", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getAck405
	 */
	public MethodDescriptor getAck405MethodDescriptor() {
		// Descriptor for getAck405. A failed lookup leaves aMethod null, and the result is then
		// null.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getAck405", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getAck405", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getAck451
	 */
	public MethodDescriptor getAck451MethodDescriptor() {
		// Descriptor for getAck451, with no parameters and therefore an empty ParameterDescriptor
		// array.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getAck451", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getAck451", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getAckApplid
	 */
	public MethodDescriptor getAckApplidMethodDescriptor() {
		// Descriptor for getAckApplid, mirroring the read method of ackApplid.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getAckApplid", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getAckApplid", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getAckLTaddrBlk1
	 */
	public MethodDescriptor getAckLTaddrBlk1MethodDescriptor() {
		// Descriptor for getAckLTaddrBlk1, mirroring the read method of ackLTaddrBlk1.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getAckLTaddrBlk1", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getAckLTaddrBlk1", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getAckOsn
	 */
	public MethodDescriptor getAckOsnMethodDescriptor() {
		// Descriptor for getAckOsn. It is kept in step with ackOsnPropertyDescriptor.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getAckOsn", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getAckOsn", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getAckServid
	 */
	public MethodDescriptor getAckServidMethodDescriptor() {
		// Descriptor for getAckServid. It is kept in step with ackServidPropertyDescriptor.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getAckServid", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getAckServid", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getAckSesno
	 */
	public MethodDescriptor getAckSesnoMethodDescriptor() {
		// Descriptor for getAckSesno, the last ack getter listed in getMethodDescriptors.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getAckSesno", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getAckSesno", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Returns the bean additional bean info
	 * @return BeanInfo[] The bean additional bean info
	 */
	@Override
	public java.beans.BeanInfo[] getAdditionalBeanInfo() {
		// Hands the Introspector the superclass's BeanInfo, so its features are merged with the
		// ones listed here. The result is either an array of exactly one element or null, never an
		// empty array.
		BeanInfo superBeanInfo = null;
		Class superClass;
		try {
			// getBeanDescriptor returns null if its constructor threw. The call then fails here
			// and the method returns null.
			superClass = getBeanDescriptor().getBeanClass().getSuperclass();
		} catch (Throwable exception) {
			return null;
		}
		try {
			// The superclass is introspected under the normal rules, so its own BeanInfo class is
			// used if it has one.
			superBeanInfo = Introspector.getBeanInfo(superClass);
		} catch (java.beans.IntrospectionException exception) {
			// An introspection failure on the superclass is treated the same as having no
			// additional info.
			superBeanInfo = null;
		}
		if (superBeanInfo != null) {
			BeanInfo ret[] = new BeanInfo[1];
			ret[0] = superBeanInfo;
			return ret;
		}
		return null;
	}

	/**
	 * Method descriptor for method getArgApplid
	 */
	public MethodDescriptor getArgApplidMethodDescriptor() {
		// Descriptor for getArgApplid, the first of the seventeen arg getters. Each one mirrors
		// the read method of the matching property builder.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getArgApplid", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getArgApplid", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getArgDelMon
	 */
	public MethodDescriptor getArgDelMonMethodDescriptor() {
		// Descriptor for getArgDelMon, with no parameters.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getArgDelMon", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getArgDelMon", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getArgIndate
	 */
	public MethodDescriptor getArgIndateMethodDescriptor() {
		// Descriptor for getArgIndate. It is null if no public getArgIndate exists.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getArgIndate", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getArgIndate", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getArgInoutind
	 */
	public MethodDescriptor getArgInoutindMethodDescriptor() {
		// Descriptor for getArgInoutind, kept in step with argInoutindPropertyDescriptor.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getArgInoutind", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getArgInoutind", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getArgIntime
	 */
	public MethodDescriptor getArgIntimeMethodDescriptor() {
		// Descriptor for getArgIntime, kept in step with argIntimePropertyDescriptor.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getArgIntime", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getArgIntime", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getArgIsn
	 */
	public MethodDescriptor getArgIsnMethodDescriptor() {
		// Descriptor for getArgIsn, with no parameters.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getArgIsn", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getArgIsn", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getArgLTaddrBlk1
	 */
	public MethodDescriptor getArgLTaddrBlk1MethodDescriptor() {
		// Descriptor for getArgLTaddrBlk1, separate from getAckLTaddrBlk1.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getArgLTaddrBlk1", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getArgLTaddrBlk1", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getArgLTaddrBlk2
	 */
	public MethodDescriptor getArgLTaddrBlk2MethodDescriptor() {
		// Descriptor for getArgLTaddrBlk2.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getArgLTaddrBlk2", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getArgLTaddrBlk2", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getArgMsgprior
	 */
	public MethodDescriptor getArgMsgpriorMethodDescriptor() {
		// Descriptor for getArgMsgprior.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getArgMsgprior", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getArgMsgprior", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getArgMsgtype
	 */
	public MethodDescriptor getArgMsgtypeMethodDescriptor() {
		// Descriptor for getArgMsgtype.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getArgMsgtype", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getArgMsgtype", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getArgObsPer
	 */
	public MethodDescriptor getArgObsPerMethodDescriptor() {
		// Descriptor for getArgObsPer. The mixed case must match SwiftMessage exactly.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getArgObsPer", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getArgObsPer", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getArgOsn
	 */
	public MethodDescriptor getArgOsnMethodDescriptor() {
		// Descriptor for getArgOsn.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getArgOsn", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getArgOsn", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getArgOutdate
	 */
	public MethodDescriptor getArgOutdateMethodDescriptor() {
		// Descriptor for getArgOutdate.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getArgOutdate", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getArgOutdate", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getArgOuttime
	 */
	public MethodDescriptor getArgOuttimeMethodDescriptor() {
		// Descriptor for getArgOuttime.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getArgOuttime", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getArgOuttime", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getArgServid
	 */
	public MethodDescriptor getArgServidMethodDescriptor() {
		// Descriptor for getArgServid.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getArgServid", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getArgServid", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getArgSesno
	 */
	public MethodDescriptor getArgSesnoMethodDescriptor() {
		// Descriptor for getArgSesno.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getArgSesno", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getArgSesno", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getArgSsesno
	 */
	public MethodDescriptor getArgSsesnoMethodDescriptor() {
		// Descriptor for getArgSsesno, the last arg getter listed.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getArgSsesno", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getArgSsesno", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * This method returns the class that the Bean Info is for.
	 * @return Class The class that the Bean Info is for
	 */
	public static java.lang.Class getBeanClass() {
		// Every reflective lookup in this class starts from this literal. It must name the same
		// class as getBeanClassName and getBeanDescriptor.
		return gr.eldatix.mt.common.SwiftMessage.class;
	}

	/**
	 * This method returns the name of the class that the BeanInfo is for.
	 * @return String The name of the class
	 */
	public static String getBeanClassName() {
		// A plain string, not derived from the class literal, so renaming SwiftMessage leaves this
		// value unchanged unless it is edited by hand.
		return "gr.eldatix.mt.common.SwiftMessage";
	}

	/**
	 * Returns the bean descriptor for this class.
	 * @return BeanDescriptor The descriptor object for the bean
	 */
	@Override
	public BeanDescriptor getBeanDescriptor() {
		// A new descriptor is made on each call. Null is returned only if construction throws,
		// which getAdditionalBeanInfo tolerates.
		BeanDescriptor aDescriptor = null;
		try {
			aDescriptor = new BeanDescriptor(gr.eldatix.mt.common.SwiftMessage.class);
		} catch (Throwable exception) {}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getBlock1
	 */
	public MethodDescriptor getBlock1MethodDescriptor() {
		// Descriptor for getBlock1, which mirrors the read method of the Vector property block1.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getBlock1", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getBlock1", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getBlock2
	 */
	public MethodDescriptor getBlock2MethodDescriptor() {
		// Descriptor for getBlock2.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getBlock2", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getBlock2", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getBlock3
	 */
	public MethodDescriptor getBlock3MethodDescriptor() {
		// Descriptor for getBlock3.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getBlock3", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getBlock3", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getBlock4
	 */
	public MethodDescriptor getBlock4MethodDescriptor() {
		// Descriptor for getBlock4.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getBlock4", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getBlock4", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getBlock5
	 */
	public MethodDescriptor getBlock5MethodDescriptor() {
		// Descriptor for getBlock5, the last block getter listed.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getBlock5", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getBlock5", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Returns the event set descriptors for the bean
	 * @return EventSetDescriptor[] The event set descriptors for the bean
	 */
	@Override
	public EventSetDescriptor[] getEventSetDescriptors() {
		try {
			// The array is empty, not null. Null would let the Introspector discover event sets by
			// reflection, while an empty array declares that SwiftMessage has none.
			EventSetDescriptor[] aDescriptorList = { };
			return aDescriptorList;
		} catch (Throwable exception) {
			handleException(exception);
		}
		return null;

	}

	/**
	 * Method descriptor for method getMessageAsVector
	 */
	public MethodDescriptor getMessageAsVectorMethodDescriptor() {
		// Descriptor for getMessageAsVector, the read method of the read-only property
		// messageAsVector.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = new Class[0];
				aMethod = getBeanClass().getMethod("getMessageAsVector", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getMessageAsVector", 0);
			}
			try {
				ParameterDescriptor[] aParameterDescriptors = new ParameterDescriptor[0];
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Returns the method descriptors for the bean
	 * @return MethodDescriptor[] The method descriptors for the bean
	 */
	@Override
	public MethodDescriptor[] getMethodDescriptors() {
		try {
			// Lists 69 descriptors: clear and displayMessage; 32 no-argument getters (9 ack, 17
			// arg, 5 block, and getMessageAsVector); getNumbertOfTagInstances and both getTag
			// overloads; isblockEmpty; and 31 setters. Because a non-null array is returned, the
			// Introspector treats it as SwiftMessage's full method list. A public method added
			// there stays hidden from bean tools until its builder is added and listed here. An
			// element is null wherever its builder failed, since the array is not filtered.
			MethodDescriptor[] aDescriptorList = { clearMethodDescriptor(), displayMessageMethodDescriptor(), getAck108MethodDescriptor(), getAck177MethodDescriptor(), getAck405MethodDescriptor(), getAck451MethodDescriptor(), getAckApplidMethodDescriptor(), getAckLTaddrBlk1MethodDescriptor(), getAckOsnMethodDescriptor(), getAckServidMethodDescriptor(), getAckSesnoMethodDescriptor(), getArgApplidMethodDescriptor(), getArgDelMonMethodDescriptor(), getArgIndateMethodDescriptor(), getArgInoutindMethodDescriptor(), getArgIntimeMethodDescriptor(), getArgIsnMethodDescriptor(), getArgLTaddrBlk1MethodDescriptor(), getArgLTaddrBlk2MethodDescriptor(), getArgMsgpriorMethodDescriptor(), getArgMsgtypeMethodDescriptor(), getArgObsPerMethodDescriptor(), getArgOsnMethodDescriptor(), getArgOutdateMethodDescriptor(), getArgOuttimeMethodDescriptor(), getArgServidMethodDescriptor(), getArgSesnoMethodDescriptor(), getArgSsesnoMethodDescriptor(), getBlock1MethodDescriptor(), getBlock2MethodDescriptor(), getBlock3MethodDescriptor(), getBlock4MethodDescriptor(), getBlock5MethodDescriptor(), getMessageAsVectorMethodDescriptor(), getNumbertOfTagInstances_javalangStringMethodDescriptor(), getTag_javalangString_intMethodDescriptor(), getTag_javalangStringMethodDescriptor(), isblockEmpty_intMethodDescriptor(), setAck108_javalangStringMethodDescriptor(), setAck177_javalangStringMethodDescriptor(), setAck405_javalangStringMethodDescriptor(), setAck451_javalangStringMethodDescriptor(), setAckApplid_javalangStringMethodDescriptor(), setAckLTaddrBlk1_javalangStringMethodDescriptor(), setAckOsn_javalangStringMethodDescriptor(), setAckServid_javalangStringMethodDescriptor(), setAckSesno_javalangStringMethodDescriptor(), setArgApplid_javalangStringMethodDescriptor(), setArgDelMon_javalangStringMethodDescriptor(), setArgIndate_javalangStringMethodDescriptor(), setArgInoutind_javalangStringMethodDescriptor(), setArgIntime_javalangStringMethodDescriptor(), setArgIsn_javalangStringMethodDescriptor(), setArgLTaddrBlk1_javalangStringMethodDescriptor(), setArgLTaddrBlk2_javalangStringMethodDescriptor(), setArgMsgprior_javalangStringMethodDescriptor(), setArgMsgtype_javalangStringMethodDescriptor(), setArgObsPer_javalangStringMethodDescriptor(), setArgOsn_javalangStringMethodDescriptor(), setArgOutdate_javalangStringMethodDescriptor(), setArgOuttime_javalangStringMethodDescriptor(), setArgServid_javalangStringMethodDescriptor(), setArgSesno_javalangStringMethodDescriptor(), setArgSsesno_javalangStringMethodDescriptor(), setBlock1_javautilVectorMethodDescriptor(), setBlock2_javautilVectorMethodDescriptor(), setBlock3_javautilVectorMethodDescriptor(), setBlock4_javautilVectorMethodDescriptor(), setBlock5_javautilVectorMethodDescriptor() };
			return aDescriptorList;
		} catch (Throwable exception) {
			handleException(exception);
		}
		return null;

	}

	/**
	 * Method descriptor for method getNumbertOfTagInstances
	 */
	public MethodDescriptor getNumbertOfTagInstances_javalangStringMethodDescriptor() {
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				// The lookup string must match the method name in SwiftMessage exactly as spelled
				// here, because reflection matches names exactly.
				aMethod = getBeanClass().getMethod("getNumbertOfTagInstances", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getNumbertOfTagInstances", 1);
			}
			try {
				// Parameter descriptors are positional metadata only: "arg1" is the programmatic
				// name and "name" the label shown by tools. Neither affects how the method is
				// invoked.
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("name");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Returns the property descriptors for the bean
	 * @return PropertyDescriptor[] The property descriptors for the bean
	 */
	@Override
	public PropertyDescriptor[] getPropertyDescriptors() {
		try {
			// Lists 32 properties: 9 ack, 17 arg, 5 block, and messageAsVector. This non-null
			// array becomes the Introspector's complete property list for SwiftMessage, so a new
			// accessor pair there needs a builder here. Null elements from failed builders are
			// passed through as they are.
			PropertyDescriptor[] aDescriptorList = { ack108PropertyDescriptor(), ack177PropertyDescriptor(), ack405PropertyDescriptor(), ack451PropertyDescriptor(), ackApplidPropertyDescriptor(), ackLTaddrBlk1PropertyDescriptor(), ackOsnPropertyDescriptor(), ackServidPropertyDescriptor(), ackSesnoPropertyDescriptor(), argApplidPropertyDescriptor(), argDelMonPropertyDescriptor(), argIndatePropertyDescriptor(), argInoutindPropertyDescriptor(), argIntimePropertyDescriptor(), argIsnPropertyDescriptor(), argLTaddrBlk1PropertyDescriptor(), argLTaddrBlk2PropertyDescriptor(), argMsgpriorPropertyDescriptor(), argMsgtypePropertyDescriptor(), argObsPerPropertyDescriptor(), argOsnPropertyDescriptor(), argOutdatePropertyDescriptor(), argOuttimePropertyDescriptor(), argServidPropertyDescriptor(), argSesnoPropertyDescriptor(), argSsesnoPropertyDescriptor(), block1PropertyDescriptor(), block2PropertyDescriptor(), block3PropertyDescriptor(), block4PropertyDescriptor(), block5PropertyDescriptor(), messageAsVectorPropertyDescriptor() };
			return aDescriptorList;
		} catch (Throwable exception) {
			handleException(exception);
		}
		return null;

	}

	/**
	 * Method descriptor for method getTag
	 */
	public MethodDescriptor getTag_javalangString_intMethodDescriptor() {
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				// The two-parameter overload, String then int. The arity search below uses count
				// 2, so it cannot land on the one-argument getTag.
				Class[] aParameterTypes = { java.lang.String.class, int.class };
				aMethod = getBeanClass().getMethod("getTag", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getTag", 2);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("name");
				// Descriptors follow parameter order. The first describes the String, labelled
				// "name", and this second one describes the int, labelled "index".
				ParameterDescriptor aParameterDescriptor2 = new ParameterDescriptor();
				aParameterDescriptor2.setName("arg2");
				aParameterDescriptor2.setDisplayName("index");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1, aParameterDescriptor2 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method getTag
	 */
	public MethodDescriptor getTag_javalangStringMethodDescriptor() {
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				// The one-parameter overload. Count 1 in the arity search excludes getTag(String,
				// int).
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("getTag", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "getTag", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("name");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Handles exceptions thrown while building descriptors; they are ignored.
	 * @param exception Throwable The exception that was caught
	 */
	private void handleException(java.lang.Throwable exception) {
	}

	/**
	 * Method descriptor for method isblockEmpty
	 */
	public MethodDescriptor isblockEmpty_intMethodDescriptor() {
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { int.class };
				// int.class, not Integer.class, because getMethod matches primitive parameter
				// types exactly. Since it takes an argument, isblockEmpty is exposed only as a
				// method, never as a boolean property.
				aMethod = getBeanClass().getMethod("isblockEmpty", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "isblockEmpty", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				// The single int parameter is labelled "index" for tools. It carries no range rule
				// here.
				aParameterDescriptor1.setDisplayName("index");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Property descriptor for property messageAsVector
	 */
	public PropertyDescriptor messageAsVectorPropertyDescriptor() {
		PropertyDescriptor aDescriptor = null;
		try {
			try {
				Method aGetMethod = null;
				try {
					Class[] aGetMethodParameterTypes = new Class[0];
					aGetMethod = getBeanClass().getMethod("getMessageAsVector", aGetMethodParameterTypes);
				} catch (Throwable exception) {
					handleException(exception);
					// Unable to find public method.
					aGetMethod = findMethod(getBeanClass(), "getMessageAsVector", 0);
				}
				// No setter is looked up, so messageAsVector is read-only.
				Method aSetMethod = null;
				aDescriptor = new PropertyDescriptor("messageAsVector", aGetMethod, aSetMethod);
			} catch (Throwable exception) {
				// The constructor below also requires a public setMessageAsVector. If SwiftMessage
				// has none, it throws, and the outer catch returns null.
				handleException(exception);
				// This situation is likely to be a java.beans.IntrospectionException.
				// The most common reason is that a bean has a boolean property 'xyz' and
				// two accessor methods 'isXyz()'  and 'getXyz()'. Use a standard
				// PropertyDescriptor instead.
				aDescriptor = new PropertyDescriptor("messageAsVector", getBeanClass());
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setAck108
	 */
	public MethodDescriptor setAck108_javalangStringMethodDescriptor() {
		// Descriptor for setAck108(String). Its String type must stay in step with the setter
		// lookup in ack108PropertyDescriptor. "newAck108" is only a display label.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setAck108", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setAck108", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newAck108");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setAck177
	 */
	public MethodDescriptor setAck177_javalangStringMethodDescriptor() {
		// Descriptor for setAck177(String). The display name newAck177 is a label for tools.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setAck177", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setAck177", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newAck177");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setAck405
	 */
	public MethodDescriptor setAck405_javalangStringMethodDescriptor() {
		// Descriptor for setAck405(String). It is null if no public one-argument setAck405 exists.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setAck405", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setAck405", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newAck405");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setAck451
	 */
	public MethodDescriptor setAck451_javalangStringMethodDescriptor() {
		// Descriptor for setAck451(String). The arity fallback accepts any one-argument setAck451.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setAck451", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setAck451", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newAck451");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setAckApplid
	 */
	public MethodDescriptor setAckApplid_javalangStringMethodDescriptor() {
		// Descriptor for setAckApplid(String), kept in step with ackApplidPropertyDescriptor.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setAckApplid", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setAckApplid", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newAckApplid");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setAckLTaddrBlk1
	 */
	public MethodDescriptor setAckLTaddrBlk1_javalangStringMethodDescriptor() {
		// Descriptor for setAckLTaddrBlk1(String).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setAckLTaddrBlk1", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setAckLTaddrBlk1", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newAckLTaddrBlk1");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setAckOsn
	 */
	public MethodDescriptor setAckOsn_javalangStringMethodDescriptor() {
		// Descriptor for setAckOsn(String).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setAckOsn", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setAckOsn", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newAckOsn");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setAckServid
	 */
	public MethodDescriptor setAckServid_javalangStringMethodDescriptor() {
		// Descriptor for setAckServid(String).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setAckServid", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setAckServid", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newAckServid");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setAckSesno
	 */
	public MethodDescriptor setAckSesno_javalangStringMethodDescriptor() {
		// Descriptor for setAckSesno(String), the last ack setter listed.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setAckSesno", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setAckSesno", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newAckSesno");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setArgApplid
	 */
	public MethodDescriptor setArgApplid_javalangStringMethodDescriptor() {
		// Descriptor for setArgApplid(String), the first of the seventeen arg setters. Each one
		// carries a single parameter descriptor named arg1.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setArgApplid", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setArgApplid", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newArgApplid");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setArgDelMon
	 */
	public MethodDescriptor setArgDelMon_javalangStringMethodDescriptor() {
		// Descriptor for setArgDelMon(String).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setArgDelMon", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setArgDelMon", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newArgDelMon");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setArgIndate
	 */
	public MethodDescriptor setArgIndate_javalangStringMethodDescriptor() {
		// Descriptor for setArgIndate(String). The value is passed as an unchecked String.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setArgIndate", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setArgIndate", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newArgIndate");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setArgInoutind
	 */
	public MethodDescriptor setArgInoutind_javalangStringMethodDescriptor() {
		// Descriptor for setArgInoutind(String).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setArgInoutind", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setArgInoutind", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newArgInoutind");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setArgIntime
	 */
	public MethodDescriptor setArgIntime_javalangStringMethodDescriptor() {
		// Descriptor for setArgIntime(String).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setArgIntime", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setArgIntime", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newArgIntime");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setArgIsn
	 */
	public MethodDescriptor setArgIsn_javalangStringMethodDescriptor() {
		// Descriptor for setArgIsn(String).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setArgIsn", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setArgIsn", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newArgIsn");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setArgLTaddrBlk1
	 */
	public MethodDescriptor setArgLTaddrBlk1_javalangStringMethodDescriptor() {
		// Descriptor for setArgLTaddrBlk1(String).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setArgLTaddrBlk1", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setArgLTaddrBlk1", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newArgLTaddrBlk1");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setArgLTaddrBlk2
	 */
	public MethodDescriptor setArgLTaddrBlk2_javalangStringMethodDescriptor() {
		// Descriptor for setArgLTaddrBlk2(String).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setArgLTaddrBlk2", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setArgLTaddrBlk2", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newArgLTaddrBlk2");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setArgMsgprior
	 */
	public MethodDescriptor setArgMsgprior_javalangStringMethodDescriptor() {
		// Descriptor for setArgMsgprior(String).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setArgMsgprior", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setArgMsgprior", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newArgMsgprior");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setArgMsgtype
	 */
	public MethodDescriptor setArgMsgtype_javalangStringMethodDescriptor() {
		// Descriptor for setArgMsgtype(String).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setArgMsgtype", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setArgMsgtype", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newArgMsgtype");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setArgObsPer
	 */
	public MethodDescriptor setArgObsPer_javalangStringMethodDescriptor() {
		// Descriptor for setArgObsPer(String).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setArgObsPer", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setArgObsPer", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newArgObsPer");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setArgOsn
	 */
	public MethodDescriptor setArgOsn_javalangStringMethodDescriptor() {
		// Descriptor for setArgOsn(String).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setArgOsn", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setArgOsn", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newArgOsn");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setArgOutdate
	 */
	public MethodDescriptor setArgOutdate_javalangStringMethodDescriptor() {
		// Descriptor for setArgOutdate(String).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setArgOutdate", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setArgOutdate", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newArgOutdate");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setArgOuttime
	 */
	public MethodDescriptor setArgOuttime_javalangStringMethodDescriptor() {
		// Descriptor for setArgOuttime(String).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setArgOuttime", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setArgOuttime", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newArgOuttime");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setArgServid
	 */
	public MethodDescriptor setArgServid_javalangStringMethodDescriptor() {
		// Descriptor for setArgServid(String).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setArgServid", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setArgServid", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newArgServid");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setArgSesno
	 */
	public MethodDescriptor setArgSesno_javalangStringMethodDescriptor() {
		// Descriptor for setArgSesno(String).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setArgSesno", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setArgSesno", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newArgSesno");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setArgSsesno
	 */
	public MethodDescriptor setArgSsesno_javalangStringMethodDescriptor() {
		// Descriptor for setArgSsesno(String), the last arg setter listed.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.lang.String.class };
				aMethod = getBeanClass().getMethod("setArgSsesno", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setArgSsesno", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newArgSsesno");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setBlock1
	 */
	public MethodDescriptor setBlock1_javautilVectorMethodDescriptor() {
		// Descriptor for setBlock1(Vector). The exact lookup needs the parameter declared as
		// java.util.Vector itself. Any other one-argument setBlock1 is reached only by the arity
		// search.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.util.Vector.class };
				aMethod = getBeanClass().getMethod("setBlock1", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setBlock1", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newBlock1");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setBlock2
	 */
	public MethodDescriptor setBlock2_javautilVectorMethodDescriptor() {
		// Descriptor for setBlock2(Vector), with the same typing rule as setBlock1.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.util.Vector.class };
				aMethod = getBeanClass().getMethod("setBlock2", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setBlock2", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newBlock2");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setBlock3
	 */
	public MethodDescriptor setBlock3_javautilVectorMethodDescriptor() {
		// Descriptor for setBlock3(Vector).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.util.Vector.class };
				aMethod = getBeanClass().getMethod("setBlock3", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setBlock3", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newBlock3");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setBlock4
	 */
	public MethodDescriptor setBlock4_javautilVectorMethodDescriptor() {
		// Descriptor for setBlock4(Vector).
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.util.Vector.class };
				aMethod = getBeanClass().getMethod("setBlock4", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setBlock4", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newBlock4");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

	/**
	 * Method descriptor for method setBlock5
	 */
	public MethodDescriptor setBlock5_javautilVectorMethodDescriptor() {
		// Descriptor for setBlock5(Vector), the last entry in getMethodDescriptors.
		MethodDescriptor aDescriptor = null;
		try {
			Method aMethod = null;
			try {
				Class[] aParameterTypes = { java.util.Vector.class };
				aMethod = getBeanClass().getMethod("setBlock5", aParameterTypes);
			} catch (Throwable exception) {
				handleException(exception);
				// Unable to find public method.
				aMethod = findMethod(getBeanClass(), "setBlock5", 1);
			}
			try {
				ParameterDescriptor aParameterDescriptor1 = new ParameterDescriptor();
				aParameterDescriptor1.setName("arg1");
				aParameterDescriptor1.setDisplayName("newBlock5");
				ParameterDescriptor[] aParameterDescriptors = { aParameterDescriptor1 };
				aDescriptor = new MethodDescriptor(aMethod, aParameterDescriptors);
			} catch (Throwable exception) {
				handleException(exception);
				aDescriptor = new MethodDescriptor(aMethod);
			}
		} catch (Throwable exception) {
			handleException(exception);
		}
		return aDescriptor;

	}

}
