package com.zennotor.util;

import com.zennotor.vcc.android.rest.LoggerLevel;

import java.text.MessageFormat;
import java.util.Collection;
import java.util.Iterator;

import com.gartenix.timber.log.Timber;

import strings2.StringDecoder;

public class StringUtils {
	/**
	 * Criar uma string combinando duas outras adicionando o valor separador entre elas
	 * @param a primeiro parâmetro
	 * @param b segundo parâmetro
	 * @param separator separador
	 * @return combinação dos dois valores com o separador entre eles
	 */
	public static String combine(String a, String b, String separator) {
		// b is returned as is, even when null.
		if(isNullOrEmpty(a))
			return b; //a eh vazio, nao precisa colocar o separador
		// A separator already ending a is not doubled: combine("x/", "y", "/") gives "x/y".
		if(a.endsWith(separator))
			return a + b; //o a jah acaba com o separador, nÃ£o eh preciso adicionar mais
		return a + separator + b;		
	}

	public static String format(String message, Object... args){
        try{
            return MessageFormat.format(message, args);
        }catch (Exception e){
            // Bad patterns or arguments yield the exception text instead of throwing.
            return e.toString();
        }
    }
	
	/**
	 * Retorna true se a string é nula ou vazia
	 */	
	public static boolean isNullOrEmpty(String value) {
		return value == null || value.isEmpty();
	}

	/**
	 * Retorna true se a string é nula ou possui apenas espacos em branco
	 */	
	public static boolean isNullOrWhiteSpace(String str){
		return str == null || str.trim().isEmpty();
	}
	
	/**
	 * No separator after the last element; an empty collection gives "". Elements go through
	 * StringBuilder.append, so null prints as "null".
	 */
	public static String join(Collection<Object> values, String separator){
		StringBuilder joined = new StringBuilder();
		Iterator<Object> iter = values.iterator();
		while (iter.hasNext()) {
		    joined.append(iter.next());
		    if (!iter.hasNext()) {
		      break;                  
		    }
		    joined.append(separator);
		  }
		return joined.toString();
	}
	
	public static String padLeft(String value, int size, char padding){
		// Every space in the result becomes padding, including spaces already inside value.
		return String.format(StringDecoder.decode(12427)+size+StringDecoder.decode(12428), value).replace(' ', padding);
	}

	public static String padRight(String value, int size, char padding){
		return String.format(StringDecoder.decode(12429)+size+StringDecoder.decode(12430), value).replace(' ', padding);
	}
	
	/**
	 * Imprime uma string muito grande no Logs
	 */
	public static void printVeryLongString(String function, String name, Object obj, LoggerLevel level){
		String replaceBy = StringDecoder.decode(12431);
		try{
			String longString = obj.toString();
			int maxLogSize = 1000;
			// Runs length/1000 + 1 times: 2500 chars log as 0-1000, 1000-2000, 2000-2500; an exact
			// multiple ends with one empty chunk.
			for(int i = 0; i <= longString.length() / maxLogSize; i++){
				int start = i * maxLogSize;
				int end = (i+1) * maxLogSize;
				end = end > longString.length() ? longString.length() : end;
				Timber.d(StringDecoder.decode(12432) + name.replace(StringDecoder.decode(12433), replaceBy).replace(StringDecoder.decode(12434), replaceBy) + StringDecoder.decode(12435) + i + StringDecoder.decode(12436) + name, longString.substring(start, end));
			}
		}catch (Exception e){
			// Any failure, including a null obj or name, is logged instead of thrown.
			Timber.e(e, StringDecoder.decode(12437), function, name, obj, level);
		}
	}
	
	/**
	 * Remove a parte do TIME de uma string no formato ISO de DATE/TIME
	 */
	public static String removeTimePartFromIsoDate(String isoDate) {
		if(StringUtils.isNullOrEmpty(isoDate)) return isoDate;
		int index = isoDate.indexOf(StringDecoder.decode(12438));
    	// If the searched text is absent or at position 0, the string is returned whole.
    	return index > 0 ? isoDate.substring(0, index) : isoDate;
	}
}
