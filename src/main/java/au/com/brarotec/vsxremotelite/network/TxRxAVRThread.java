/*
 * Runs the receiver connection as an AsyncTask. The background loop opens a TxRxAVR socket and,
 * while the connected flag holds, writes any pending message, reads the socket and sleeps
 * TIMER_SEND_FREQ. Each read goes to the UI thread, which passes non-empty text to InputActivity
 * or Zone1Activity. Outgoing text and connection state are static, shared with SendDataToAVR and
 * CloseSocketAVR.
 */
package au.com.brarotec.vsxremotelite.network;

import android.os.AsyncTask;

import au.com.brarotec.vsxremotelite.Constants;
import au.com.brarotec.vsxremotelite.Globals;
import au.com.brarotec.vsxremotelite.InputActivity;
import au.com.brarotec.vsxremotelite.VsxremoteActivity;
import au.com.brarotec.vsxremotelite.Zone1Activity;

public class TxRxAVRThread extends AsyncTask<Void, String, Void> {

	static TxRxAVR txrxavr = null;
	/**
	 * A single-slot outbox, volatile so that a value written on another thread is seen by the
	 * loop, which clears it after writing.
	 */
	static volatile String mvar_msgToSend = null;
	static volatile Boolean mvar_socket_connected = false;
	
	
	@Override
    protected Void doInBackground(Void... vals){
    	
    	try {

			mvar_socket_connected = OpenSocketAVR();

			// The loop exits at its next check after CloseSocketAVR clears this flag.
			while (mvar_socket_connected) {

				if (mvar_msgToSend != null) {
					// send the pending message to the socket
					txrxavr.WriteToSocket(mvar_msgToSend.toString());
					mvar_msgToSend = null;
				}

				//publish whatever was read, then sleep in between reads
				publishProgress(txrxavr.ReadFromSocket());
				Thread.sleep(Constants.TIMER_SEND_FREQ);
			}

		} catch (InterruptedException ie) {
			ie.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	return null;
    }

    //only update the UI when there's a new buffer with chars
    @Override
    protected void onProgressUpdate(String... result){
    	
    	try{
    			
	    	// Empty reads are skipped. When InputActivity is not on top, the response goes to
	    	// Zone1Activity whatever tab is showing.
	    	if(result[0].length() > 0){
	    		
	    		if(Globals.gvar_activity_input_ontop){ //process response in the InputActivity
	    			
    				InputActivity.ProcessResponseFromReceiver(result[0].toString());
	    			
	    		}else{
	    			int currentTab = VsxremoteActivity.tabHost.getCurrentTab();
	        		if (currentTab == Constants.TAB_ZONE1_ID) { //process response in the Zone1Activity
	        			
	            		Zone1Activity.ProcessResponseFromReceiver(result[0].toString());
	            		
	        		}else{ 
	        			
	        			if(result[0].toString().length() > 0){
	        				Zone1Activity.ProcessResponseFromReceiver(result[0].toString());
	        			}
	        			
	        		}
        		
    			}
	    	}
    	
    	}catch(Exception e){
    		e.printStackTrace();
    	}

    }
    
    //the loop has ended: the flag follows the socket, which a newer connection may have replaced
    @Override
    protected void onPostExecute(Void result) {
    	try{
    			Globals.gvar_is_connected_to_receiver = txrxavr.SocketBound();

    	}catch(Exception e){
    		e.printStackTrace();
    	}
    }
	
    public static void SendDataToAVR(String msg){
    	
    	try{
    		// A message given while another still waits is dropped, not queued. A null msg throws
    		// inside the try and is only logged.
    		if(mvar_msgToSend == null){
    			mvar_msgToSend = msg.toString();
    		}
    	}catch(Exception e){
    		e.printStackTrace();
    	}

    }
    
    private static Boolean OpenSocketAVR(){
    	
    	try{
    		if(txrxavr == null){
    			//create and connect
    			txrxavr = new TxRxAVR();
    			
    			txrxavr.SetStayConnected(Globals.gvar_stay_connected_to_AVR);

    		}else{
    			//close a socket that is still bound, then reconnect
    			if (txrxavr.SocketBound()) {
    				txrxavr.closeSocket();
    			}
    			txrxavr = null;
    			
    			txrxavr = new TxRxAVR();
    			
    			txrxavr.SetStayConnected(Globals.gvar_stay_connected_to_AVR);
    		}
    		
    		Globals.gvar_is_connected_to_receiver = txrxavr.SocketBound();
    		
    		return Globals.gvar_is_connected_to_receiver;
    	    		
    	}catch(Exception e){
    		// Returning false here means the loop in doInBackground never starts.
    		e.printStackTrace();
    		return false;
    	}
    }
    
    public static Boolean CloseSocketAVR(){
    	
    	try{
    		// Both flags are cleared before closeSocket, so the loop stops even if that call
    		// throws, as it does when txrxavr is null.
    		Globals.gvar_is_connected_to_receiver = false;
    			
    		mvar_socket_connected = Globals.gvar_is_connected_to_receiver;

    		txrxavr.closeSocket();

    		return true;
    	}catch(Exception e){
    		e.printStackTrace();
    		return false;
    	}
    }
}
