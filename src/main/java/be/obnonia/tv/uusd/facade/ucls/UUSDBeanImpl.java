/*
 * Stateless session bean, bound in JNDI as ucls/UUSDBean, that implements the UCLS contract as a
 * pass-through. Init looks up the user service bean once, and each business method forwards its
 * request map unchanged and returns the service result without change. Only createTask declares a
 * transaction attribute explicitly; the rest use the container default.
 */
package be.obnonia.tv.uusd.facade.ucls;

import be.obnonia.tv.uusd.services.UUSDApplicationContext;
import be.obnonia.tv.uusd.services.UserServiceBean;

import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;

import org.jboss.ejb3.annotation.RemoteBinding;

@Stateless (name = "UUSDBeanForUCLS")
@RemoteBinding(jndiBinding = "ucls/UUSDBean")
public class UUSDBeanImpl implements UUSDBean {

	// Filled by init after construction and before any business method, because the container runs
	// the PostConstruct callback first.
	private UserServiceBean userServiceBean;

	@PostConstruct
	public void init() {
		System.out.println("######UUSDBeanImpl : init");
		userServiceBean = (UserServiceBean) UUSDApplicationContext.getBean("uusd_userServiceBean");

	}
	
	// REQUIRED joins the caller's transaction or starts a new one, so the task is created inside a
	// transaction; EJB 3 applies this same value by default to the other methods.
	@TransactionAttribute(value=TransactionAttributeType.REQUIRED)
	@Override
	public Map<String,Object> createTask(Map<String,Object> reqData){
		
		System.out.println("######UUSDBeanImpl : createTask");
		return userServiceBean.createTask(reqData);
	}
	@Override
	public Map<String,Object> updateTask(Map<String,Object> reqData){
		
		return userServiceBean.updateTask(reqData);
	}
	@Override
	public Map<String,Object> createUser(Map<String,Object> reqData){
		
		// Both lines print to standard output on every call and do not change the result.
		System.out.println("UUSDBeanImpl.createUser()");
		System.out.println("######UUSDBeanImpl : createUser");
		return userServiceBean.createUser(reqData);
	}
	@Override
	public Map<String,Object> updateUser(Map<String,Object> reqData){
		
		return userServiceBean.updateUser(reqData);
	}
	
	@Override
	public Map<String,Object> createUserLink(Map<String,Object> reqData){
		
		return userServiceBean.createUserLink(reqData);
	}

	@Override
	public Map<String,Object> getUser(Map<String,Object> reqData) {
		System.out.println("######UUSDBeanImpl : getUser");
		return userServiceBean.getUser(reqData);
	}


	@Override
	public Map<String,Object> getHHandNA(Map<String,Object> reqdata) {
		return userServiceBean.getHHandNA(reqdata);
	
	}

	@Override
	public Map <String,Object> getTmManagement(Map<String,Object> reqData){
		return userServiceBean.getTmManagement(reqData);
	}

	@Override
	public Map<String,Object> getHouseholdLinkedUsers(Map<String,Object> reqData){
		return userServiceBean.getHouseholdLinkedUsers( reqData);
	}

	public  List<Map<String,Object>> getHouseHoldMembers(Map<String,Object> reqData){
		 
		return userServiceBean.getHouseHoldMembers( reqData);
	}

	public Map<String,Object> getHouseholdUser(Map<String,Object> reqData){
		 
		return userServiceBean.getHouseholdUser( reqData);
	}

	public  Map<String,Object> getTask(Map<String,Object> reqData){
		 
		return userServiceBean.getTask( reqData);
	}

}
