package com.ez.mainframe.editors;

/**
 * Interface for typical editor input used in EZ Platform
 */
public interface IEditorMetadata
{
   /**
    * @return the name of the file
    */
   String getFileName();
   
   /**
    * @return the {@link java.io.File} path 
    */
   String getPath();

   /**
    * @return name of the project that contains this editor input
    */
   String getProject();
   
   /**
    * @return whether this input is an expanded source
    */
   boolean isExpandedSource();
   
   /**
    * Call generically using varargs 
    */
   void setInfo(String ... info);
   
   /**
    * 
    * @param hasExpandedSrc
    */
   void hasExpanded(boolean hasExpandedSrc);
   
   /**
    * Both shown inputs return the value last given to hasExpanded. EZEditor uses it to enable the
    * view expanded source action.
    */
   boolean hasExpandedFile();
}
